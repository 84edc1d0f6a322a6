/*
 * Implements the web-view host API type, holding the shared instance manager and one WebViewProxy
 * created with each instance.
 */
package app.webview;

public final class WebViewHostApiImpl implements WebViewApi.WebViewHostApi {
    public final InstanceManager instanceManager;
    public final WebViewProxy proxy = new WebViewProxy();

    public WebViewHostApiImpl(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public static final class WebViewProxy {
    }
}

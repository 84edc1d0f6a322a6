/*
 * Implements the web-settings host API type and keeps the shared instance manager it was
 * constructed with.
 */
package app.webview;

public final class WebSettingsHostApiImpl implements WebViewApi.WebSettingsHostApi {
    public final InstanceManager instanceManager;

    public WebSettingsHostApiImpl(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }
}

/*
 * Implements the instance-manager host API by holding the plugin itself, so a handler reaches the
 * plugin's current instance manager.
 */
package bridge;

import app.webview.WebViewApi;
import app.webview.WebViewPlugin;

/**
 * Binds the instance manager's channel to the plugin that made it.
 */
public final class ApiBinding implements WebViewApi.InstanceManagerHostApi {
    public final WebViewPlugin owner;

    public ApiBinding(WebViewPlugin owner) {
        this.owner = owner;
    }
}

package app.webview;

/**
 * What the app's host calls to start the web-view plugin.
 */
public final class WebViewPlugin {
    public InstanceManager instanceManager;
}

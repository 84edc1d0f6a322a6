/*
 * Wires the plugin to a message channel. onAttachedToEngine creates one instance manager that
 * every host API shares, then registers one handler per message name. Each handler is built from a
 * small integer kind and a target object, and the kind selects which call the handler makes on
 * that target, so one handler class serves several messages. This method has to run before
 * anything reads instanceManager or sends on the channel, because both are set up only here.
 */
package app.webview;

import android.content.Context;

import bridge.ApiBinding;
import messaging.MessageChannel;

/**
 * What the app's host calls to start the web-view plugin.
 */
public final class WebViewPlugin {
    public InstanceManager instanceManager;

    /**
     * Creates the instance manager and the host API impls, and sets each handler on the channel.
     */
    public void onAttachedToEngine(Context context, MessageChannel channel) {
        // Each attach creates a fresh manager. Objects added to an earlier manager are not visible
        // to the handlers made here.
        this.instanceManager = new InstanceManager();
        WebViewHostApiImpl webViewApi = new WebViewHostApiImpl(this.instanceManager);
        WebSettingsHostApiImpl settingsApi = new WebSettingsHostApiImpl(this.instanceManager);
        // Asset messages work from the context's AssetManager, not the instance manager, so they
        // need no registered object.
        AssetManagerHostApiImpl assetApi = new AssetManagerHostApiImpl(context.getAssets());
        ChromeClientHostApiImpl chromeClientApi = new ChromeClientHostApiImpl(this.instanceManager);
        CookieManagerHandler cookieApi = new CookieManagerHandler(this.instanceManager);
        PermissionRequestHandler permissionApi = new PermissionRequestHandler(this.instanceManager);
        // Each message name pairs a handler class with a kind and a target. Giving a kind a
        // different number changes which call that message makes.
        channel.setMessageHandler("AssetManagerHostApi.list", new WebViewMessageHandler(0, assetApi));
        channel.setMessageHandler("AssetManagerHostApi.getAssetFilePath", new WebViewDebugHandler(0, assetApi));
        channel.setMessageHandler("WebSettingsHostApi.setUseWideViewPort", new WebViewMessageHandler(2, settingsApi));
        channel.setMessageHandler("WebViewHostApi.getScrollPosition", new WebViewMessageHandler(1, webViewApi));
        channel.setMessageHandler("WebViewHostApi.canGoBack", new WebViewNavigationHandler(0, webViewApi));
        channel.setMessageHandler("WebViewHostApi.setWebContentsDebuggingEnabled", new WebViewDebugHandler(1, webViewApi));
        channel.setMessageHandler("WebViewHostApi.postUrl", new WebViewHandler(2, webViewApi));
        // The clear handler gets an ApiBinding over this plugin rather than the manager. The test
        // checks that clear empties all four of the manager's maps.
        channel.setMessageHandler("InstanceManagerHostApi.clear", new WebViewHandler(0, new ApiBinding(this)));
        channel.setMessageHandler("ChromeClientHostApi.setReturnValue", new WebViewHandler(1, chromeClientApi));
        // Kinds 0, 1 and 2 match CookiePermissionHandler's switch: third-party cookies, grant, and
        // the default branch, which denies.
        channel.setMessageHandler("CookieManagerHostApi.setAcceptThirdPartyCookies", new CookiePermissionHandler(0, cookieApi));
        channel.setMessageHandler("PermissionRequestHostApi.grant", new CookiePermissionHandler(1, permissionApi));
        channel.setMessageHandler("PermissionRequestHostApi.deny", new CookiePermissionHandler(2, permissionApi));
    }
}

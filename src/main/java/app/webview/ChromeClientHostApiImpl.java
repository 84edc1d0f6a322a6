/*
 * Keeps the shared instance manager for the chrome client host API and declares the
 * WebChromeClient subclass that setReturnValue messages update.
 */
package app.webview;

import android.webkit.WebChromeClient;

public final class ChromeClientHostApiImpl implements WebViewApi.ChromeClientHostApi {
    public final InstanceManager instanceManager;

    public ChromeClientHostApiImpl(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public static final class ChromeClientImpl extends WebChromeClient {
        public static int marker;
        /**
         * Stays null until a setReturnValue message reaches this client through its registered
         * identifier.
         */
        public Boolean returnValue;
    }
}

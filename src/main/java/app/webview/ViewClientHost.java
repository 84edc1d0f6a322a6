/*
 * Groups two WebViewClient subclasses that add nothing to the platform client except a static int
 * marker field.
 */
package app.webview;

import android.webkit.WebViewClient;

/**
 * The web-view clients whose callbacks the reply classes answer.
 */
public final class ViewClientHost {
    public static final class ClientImpl extends WebViewClient {
        public static int marker;
    }

    public static final class CompatClientImpl extends WebViewClient {
        public static int marker;
    }
}

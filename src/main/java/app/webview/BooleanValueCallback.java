/*
 * Bridges a WebView ValueCallback to a BooleanResult by casting each received value to Boolean and
 * passing it to success.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class BooleanValueCallback implements ValueCallback {
    public final WebViewApi.BooleanResult callback;

    public BooleanValueCallback(BooleanResultAdapter adapter) {
        this.callback = adapter;
    }

    @Override
    public final void onReceiveValue(Object value) {
        this.callback.success((Boolean) value);
    }
}

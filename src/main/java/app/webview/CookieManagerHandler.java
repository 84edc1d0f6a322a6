/*
 * Serves cookie manager calls by resolving instance ids through the shared InstanceManager to
 * CookieManager and WebView objects. setAcceptThirdPartyCookies rejects API levels below Lollipop
 * with UnsupportedOperationException before any lookup, then applies the flag to the resolved web
 * view.
 */
package app.webview;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.Objects;

public final class CookieManagerHandler implements WebViewApi.CookieManagerHostApi {
    public final InstanceManager instanceManager;
    public final CookieManagerHelper helper;
    public final Callback callback;

    public interface Callback {
    }

    public static final class CookieManagerHelper {
    }

    public CookieManagerHandler(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
        this.helper = new CookieManagerHelper();
        // The callback is a VoidCallback of kind 0, and setAcceptThirdPartyCookies requires it to
        // be non-null.
        this.callback = new VoidCallback(0);
    }

    public final CookieManager getCookieManager(Long id) {
        CookieManager cookieManager = (CookieManager) this.instanceManager.getInstance(id);
        // An id with no registered instance ends in NullPointerException here rather than
        // returning null.
        Objects.requireNonNull(cookieManager);
        return cookieManager;
    }

    public final void setAcceptThirdPartyCookies(Long cookieManagerId, Long webViewId, Boolean accept) {
        Objects.requireNonNull(this.callback);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new UnsupportedOperationException("`setAcceptThirdPartyCookies` is unsupported on versions below `Build.VERSION_CODES.LOLLIPOP`.");
        }
        CookieManager cookieManager = getCookieManager(cookieManagerId);
        Object webView = this.instanceManager.getInstance(webViewId);
        Objects.requireNonNull(webView);
        // accept is unboxed, so a null flag throws NullPointerException after both lookups
        // succeed.
        cookieManager.setAcceptThirdPartyCookies((WebView) webView, accept.booleanValue());
    }
}

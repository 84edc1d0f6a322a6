/*
 * Answers whether a web view can go back, and relays replies. onMessage ignores kind: it resolves
 * the id in the message to a WebView and replies with its canGoBack result at index 0. On any
 * Throwable, including a missing instance, it replies with WebViewApi.wrapError's list instead.
 */
package app.webview;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Objects;

import messaging.ChannelReply;
import messaging.MessageChannel;
import platform.PlatformHostImpl;

public final class WebViewNavigationHandler implements MessageChannel.Reply, MessageChannel.MessageHandler {
    public final int kind;
    public final Object payload;

    @Override
    public final void onMessage(Object message, ChannelReply reply) {
        WebViewApi.WebViewHostApi api = (WebViewApi.WebViewHostApi) this.payload;
        ArrayList<Object> list = new ArrayList<>();
        Number number = (Number) ((ArrayList) message).get(0);
        try {
            Long id = number == null ? null : Long.valueOf(number.longValue());
            WebView webView = (WebView) ((WebViewHostApiImpl) api).instanceManager.getInstance(id);
            Objects.requireNonNull(webView);
            list.add(0, Boolean.valueOf(webView.canGoBack()));
        } catch (Throwable e) {
            list = WebViewApi.wrapError(e);
        }
        reply.reply(list);
    }

    public WebViewNavigationHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void reply(Object message) {
        // Kind 0 only checks that payload is a non-null PlatformHostImpl, failing with
        // ClassCastException or NullPointerException; other kinds pass null to the view client
        // reply.
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((PlatformHostImpl) this.payload);
                return;
            default:
                ((WebViewApi.ViewClientFlutterApi.Reply) this.payload).reply(null);
                return;
        }
    }
}

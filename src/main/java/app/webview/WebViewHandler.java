/*
 * Dispatches three host channel messages by kind and also relays replies. Kind 0 empties the
 * shared InstanceManager, kind 1 sets the value a chrome client should return, and any other kind
 * posts a body to a URL in a web view. Every branch replies with a list holding null at index 0 on
 * success, or with the list WebViewApi.wrapError makes from the Throwable.
 */
package app.webview;

import android.webkit.JsResult;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Objects;

import bridge.ApiBinding;
import messaging.ChannelReply;
import messaging.MessageChannel;

public final class WebViewHandler implements MessageChannel.MessageHandler, MessageChannel.Reply, WebViewApi.ChromeClientFlutterApi.Reply {
    /**
     * Chooses both the onMessage branch and the reply branch, and so fixes what payload must be.
     */
    public final int kind;
    /**
     * For onMessage, a host API implementation. For reply, a ViewClientFlutterApi.Reply with kind
     * 2 or a JsResult with any other kind.
     */
    public final Object payload;

    @Override
    public final void onMessage(Object message, ChannelReply reply) {
        switch (this.kind) {
            case 0: {
                WebViewApi.InstanceManagerHostApi api = (WebViewApi.InstanceManagerHostApi) this.payload;
                ArrayList<Object> list = new ArrayList<>();
                try {
                    InstanceManager manager = ((ApiBinding) api).owner.instanceManager;
                    // Each of the four collections is emptied, so nothing registered before this
                    // message remains in them.
                    manager.instances.clear();
                    manager.identifiers.clear();
                    manager.weakReferences.clear();
                    manager.strongReferences.clear();
                    list.add(0, null);
                } catch (Throwable e) {
                    list = WebViewApi.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 1: {
                WebViewApi.ChromeClientHostApi api = (WebViewApi.ChromeClientHostApi) this.payload;
                ArrayList<Object> list = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                Boolean value = (Boolean) args.get(1);
                try {
                    // The id arrives as any Number and is widened to Long, so an Integer 7 and a
                    // Long 7 name the same instance; a null id stays null.
                    Long id = number == null ? null : Long.valueOf(number.longValue());
                    ChromeClientHostApiImpl.ChromeClientImpl client = (ChromeClientHostApiImpl.ChromeClientImpl) ((ChromeClientHostApiImpl) api).instanceManager.getInstance(id);
                    // An id with no ChromeClientImpl gives NullPointerException, which the catch
                    // turns into an error reply.
                    Objects.requireNonNull(client);
                    client.returnValue = value;
                    list.add(0, null);
                } catch (Throwable e) {
                    list = WebViewApi.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            default: {
                WebViewApi.WebViewHostApi api = (WebViewApi.WebViewHostApi) this.payload;
                ArrayList<Object> list = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                String url = (String) args.get(1);
                // The arguments are id, URL and body bytes in that order. They are read before the
                // try, so a short or mistyped message throws out of onMessage.
                byte[] body = (byte[]) args.get(2);
                try {
                    Long id = number == null ? null : Long.valueOf(number.longValue());
                    WebView webView = (WebView) ((WebViewHostApiImpl) api).instanceManager.getInstance(id);
                    Objects.requireNonNull(webView);
                    webView.postUrl(url, body);
                    list.add(0, null);
                } catch (Throwable e) {
                    list = WebViewApi.wrapError(e);
                }
                reply.reply(list);
                return;
            }
        }
    }

    public WebViewHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void reply(Object message) {
        switch (this.kind) {
            case 2:
                ((WebViewApi.ViewClientFlutterApi.Reply) this.payload).reply(null);
                return;
            default:
                // Kinds other than 2 confirm the JsResult held in payload and ignore the message.
                JsResult result = (JsResult) this.payload;
                int marker = ChromeClientHostApiImpl.ChromeClientImpl.marker;
                result.confirm();
                return;
        }
    }
}

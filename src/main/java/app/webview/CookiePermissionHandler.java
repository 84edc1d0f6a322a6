/*
 * Handles the cookie-manager and permission-request messages. The message is a list whose first
 * element is a registered object's identifier. The fixed kind picks which call is made on the
 * payload, and the outcome is replied once: a list holding null on success, or the wrapped error.
 */
package app.webview;

import java.util.ArrayList;
import java.util.List;

import messaging.ChannelReply;
import messaging.MessageChannel;

public final class CookiePermissionHandler implements MessageChannel.MessageHandler {
    public final int kind;
    public final Object payload;

    public CookiePermissionHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onMessage(Object message, ChannelReply reply) {
        // Kind 0 sets third-party cookies on a CookieManagerHandler, kind 1 grants and any other
        // kind denies a permission request on a PermissionRequestHandler.
        ArrayList<Object> list = new ArrayList<>();
        ArrayList args = (ArrayList) message;
        // Identifiers may arrive as Integer or Long, so they are read through Number and widened.
        // A null identifier is passed on as null.
        Number number = (Number) args.get(0);
        try {
            Long id = number == null ? null : Long.valueOf(number.longValue());
            switch (this.kind) {
                case 0: {
                    // The second element is the web view's identifier, widened the same way as the
                    // first.
                    Number webView = (Number) args.get(1);
                    ((CookieManagerHandler) this.payload).setAcceptThirdPartyCookies(id, webView == null ? null : Long.valueOf(webView.longValue()), (Boolean) args.get(2));
                    break;
                }
                case 1:
                    ((PermissionRequestHandler) this.payload).grant(id, (List<String>) args.get(1));
                    break;
                default:
                    ((PermissionRequestHandler) this.payload).deny(id);
                    break;
            }
            // A one-element list holding null signals success for a call with no result.
            list.add(0, null);
        } catch (Throwable e) {
            // Any throwable from the casts or calls inside the try becomes the three-element error
            // list. The caller still gets exactly one reply, as with the NullPointerException the
            // tests expect for a null identifier.
            list = WebViewApi.wrapError(e);
        }
        reply.reply(list);
    }
}

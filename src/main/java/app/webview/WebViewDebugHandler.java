/*
 * Handles two host channel messages, chosen by kind, and also relays a reply. Kind 0 returns the
 * asset file path for a name. Any other kind turns WebView content debugging on or off, which
 * applies to every WebView in the process. Each branch replies with a list holding the result at
 * index 0, or with the list WebViewApi.wrapError builds from any Throwable.
 */
package app.webview;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Objects;

import messaging.ChannelReply;
import messaging.MessageChannel;

public final class WebViewDebugHandler implements MessageChannel.MessageHandler, MessageChannel.Reply {
    public final int kind;
    public final Object payload;

    @Override
    public final void onMessage(Object message, ChannelReply reply) {
        switch (this.kind) {
            case 0:
                WebViewApi.AssetManagerHostApi assetApi = (WebViewApi.AssetManagerHostApi) this.payload;
                ArrayList<Object> arrayList = new ArrayList<>();
                // The message is read before the try, so a message that is not an ArrayList with a
                // String first throws out of onMessage instead of giving an error reply.
                String name = (String) ((ArrayList) message).get(0);
                try {
                    arrayList.add(0, ((AssetManagerHostApiImpl) assetApi).getAssetFilePath(name));
                } catch (Throwable e) {
                    arrayList = WebViewApi.wrapError(e);
                }
                reply.reply(arrayList);
                return;
            default:
                WebViewApi.WebViewHostApi webViewApi = (WebViewApi.WebViewHostApi) this.payload;
                ArrayList<Object> arrayList2 = new ArrayList<>();
                Boolean value = (Boolean) ((ArrayList) message).get(0);
                try {
                    WebViewHostApiImpl.WebViewProxy proxy = ((WebViewHostApiImpl) webViewApi).proxy;
                    boolean enabled = value;
                    // A missing proxy also becomes an error reply.
                    Objects.requireNonNull(proxy);
                    WebView.setWebContentsDebuggingEnabled(enabled);
                    // On success, index 0 holds null because the call has no result.
                    arrayList2.add(0, null);
                } catch (Throwable e) {
                    arrayList2 = WebViewApi.wrapError(e);
                }
                reply.reply(arrayList2);
                return;
        }
    }

    public WebViewDebugHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Ignores the message and sends null to the chrome client reply held in payload.
     */
    @Override
    public void reply(Object message) {
        ((WebViewApi.ChromeClientFlutterApi.Reply) this.payload).reply(null);
    }
}

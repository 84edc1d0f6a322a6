package app.webview;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import messaging.ChannelReply;
import messaging.MessageChannel;
import views.ViewMatcher;

/**
 * Dispatches host channel messages by kind, relays replies, and tests views against a class list.
 * Kind 0 lists asset names under a path, kind 2 sets wide viewport on a WebSettings, and any other
 * kind returns a web view's scroll position. Every onMessage branch replies with a one-element
 * list holding the result, or with WebViewApi.wrapError's list when the work throws.
 */
public final class WebViewMessageHandler implements MessageChannel.MessageHandler, MessageChannel.Reply, ViewMatcher.Predicate {
    public final int kind;
    /**
     * Holds a host API implementation for onMessage, a ChromeClientFlutterApi.Reply for reply, or
     * a Class array for matches.
     */
    public final Object payload;

    @Override
    public final void onMessage(Object message, ChannelReply reply) {
        switch (this.kind) {
            case 0: {
                WebViewApi.AssetManagerHostApi api = (WebViewApi.AssetManagerHostApi) this.payload;
                ArrayList<Object> list = new ArrayList<>();
                String path = (String) ((ArrayList) message).get(0);
                try {
                    AssetManagerHostApiImpl impl = (AssetManagerHostApiImpl) api;
                    List<String> files;
                    try {
                        String[] names = impl.assets.assetManager.list(path);
                        // A null listing becomes an empty list, so a successful reply never
                        // carries null; Arrays.asList wraps the array rather than copying it.
                        files = names == null ? new ArrayList<>() : Arrays.asList(names);
                    } catch (IOException e) {
                        // The IOException is rethrown unchecked with only its message, so the
                        // outer catch sends it as an error reply without its cause.
                        throw new RuntimeException(e.getMessage());
                    }
                    list.add(0, files);
                } catch (Throwable e) {
                    list = WebViewApi.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 2: {
                WebViewApi.WebSettingsHostApi api = (WebViewApi.WebSettingsHostApi) this.payload;
                ArrayList<Object> list = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number number = (Number) args.get(0);
                Boolean enabled = (Boolean) args.get(1);
                try {
                    Long id = number == null ? null : Long.valueOf(number.longValue());
                    WebSettings settings = (WebSettings) ((WebSettingsHostApiImpl) api).instanceManager.getInstance(id);
                    Objects.requireNonNull(settings);
                    // enabled is unboxed here, so a null flag throws NullPointerException and
                    // becomes an error reply.
                    settings.setUseWideViewPort(enabled);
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
                Number number = (Number) ((ArrayList) message).get(0);
                try {
                    // Widens any Number id to Long; for example, Integer 12 becomes 12L.
                    Long id = number != null ? Long.valueOf(number.longValue()) : null;
                    View view = (WebView) ((WebViewHostApiImpl) api).instanceManager.getInstance(id);
                    Objects.requireNonNull(view);
                    // Scroll offsets are ints widened to long; a view scrolled 0 across and 240
                    // down gives a point with x 0 and y 240.
                    Long scrollX = (long) view.getScrollX();
                    Long scrollY = (long) view.getScrollY();
                    WebViewApi.WebViewPoint point = new WebViewApi.WebViewPoint();
                    if (scrollX == null) {
                        throw new IllegalStateException("Nonnull field \"x\" is null.");
                    }
                    point.x = scrollX;
                    if (scrollY == null) {
                        throw new IllegalStateException("Nonnull field \"y\" is null.");
                    }
                    point.y = scrollY;
                    list.add(0, point);
                } catch (Throwable e) {
                    list = WebViewApi.wrapError(e);
                }
                reply.reply(list);
                return;
            }
        }
    }

    public WebViewMessageHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Ignores the message and sends null to the reply held in payload.
     */
    @Override
    public void reply(Object message) {
        ((WebViewApi.ChromeClientFlutterApi.Reply) this.payload).reply(null);
    }

    @Override
    public boolean matches(View view) {
        // Returns true at the first class the view is an instance of, so subclasses match too; an
        // empty array matches nothing.
        Class[] classes = (Class[]) this.payload;
        for (int i = 0; i < classes.length; i++) {
            if (classes[i].isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}

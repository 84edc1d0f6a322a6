/*
 * Defines the channel's message types: empty host API marker interfaces, single-method reply and
 * result callbacks, a scroll point, and the error encoding. Handlers reply a one-element list on
 * success and wrapError's three-element list on failure. Receivers tell the two apart by size
 * alone, as the example's reply printer does.
 */
package app.webview;

import android.util.Log;

import java.util.ArrayList;

/**
 * The plugin's channel API: the host APIs the handlers serve, the replies of the host's side,
 * and the error reply every handler sends.
 */
public final class WebViewApi {
    public interface ClientApi {
    }

    public interface CookieManagerHostApi {
    }

    public interface PermissionRequestHostApi {
    }

    public interface AssetManagerHostApi {
    }

    public interface WebSettingsHostApi {
    }

    public interface WebViewHostApi {
    }

    public interface InstanceManagerHostApi {
    }

    public interface ChromeClientHostApi {
    }

    public interface BooleanResult {
        void success(Boolean result);
    }

    public interface ViewFlutterApi {
        interface Reply {
            void reply(Object value);
        }
    }

    public interface ViewClientFlutterApi {
        interface Reply {
            void reply(Object value);
        }
    }

    public interface ChromeClientFlutterApi {
        interface Reply {
            void reply(Object value);
        }
    }

    public interface ListenerFlutterApi {
        interface Reply {
            void reply(Object value);
        }
    }

    public static final class WebViewPoint {
        /**
         * The fields are boxed so the point travels over the channel as objects. The scroll test
         * reads 3 and 4 here after scrollTo(3, 4).
         */
        public Long x;
        public Long y;
    }

    /**
     * The error's class name, its message and its stack trace text.
     */
    public static ArrayList<Object> wrapError(Throwable e) {
        // The fixed size of three is what separates an error reply from a one-element success
        // reply.
        ArrayList<Object> list = new ArrayList<>(3);
        // The simple class name, such as NullPointerException, is the value the tests compare.
        list.add(e.getClass().getSimpleName());
        // This is null for a throwable created without a message.
        list.add(e.getMessage());
        list.add(Log.getStackTraceString(e));
        return list;
    }
}

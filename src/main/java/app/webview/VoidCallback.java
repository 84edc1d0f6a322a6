/*
 * Reply that ignores its message and, depending on kind, only reads one static marker.
 */
package app.webview;

public final class VoidCallback implements CookieManagerHandler.Callback, WebViewApi.ChromeClientFlutterApi.Reply, WebViewApi.ViewClientFlutterApi.Reply {
    public final int kind;

    public VoidCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void reply(Object message) {
        switch (this.kind) {
            // Kind 1 reads the ChromeClientImpl marker; every other kind, including the 0 that
            // CookieManagerHandler passes, reads the ClientImpl marker.
            case 1:
                int chromeMarker = ChromeClientHostApiImpl.ChromeClientImpl.marker;
                return;
            default:
                int clientMarker = ViewClientHost.ClientImpl.marker;
                return;
        }
    }
}

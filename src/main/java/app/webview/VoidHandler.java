/*
 * Reply for listener and view client channels that ignores its value; kinds other than 0 read
 * CompatClientImpl's static marker and discard it.
 */
package app.webview;

public final class VoidHandler implements WebViewApi.ListenerFlutterApi.Reply, WebViewApi.ViewClientFlutterApi.Reply {
    public final int kind;

    public VoidHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void reply(Object value) {
        switch (this.kind) {
            case 0:
                return;
            default:
                int marker = ViewClientHost.CompatClientImpl.marker;
                return;
        }
    }
}

/*
 * Reply that ignores the message; the constructor's kind argument is not stored.
 */
package app.webview;

public final class NoOpCallback implements MessageCallback, WebViewApi.ViewFlutterApi.Reply {
    public NoOpCallback(int kind) {
    }

    @Override
    public void reply(Object message) {
    }
}

package app.webview;

/**
 * Holds only the instance manager; it adds no behavior of its own.
 */
public final class ClientHandler implements WebViewApi.ClientApi {
    public final InstanceManager host;

    public ClientHandler(InstanceManager host) {
        this.host = host;
    }
}

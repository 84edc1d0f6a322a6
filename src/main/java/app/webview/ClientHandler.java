/*
 * Implements the client API, holding only the InstanceManager supplied at construction.
 */
package app.webview;

public final class ClientHandler implements WebViewApi.ClientApi {
    public final InstanceManager instanceManager;

    public ClientHandler(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }
}

package app.webview;

import android.webkit.PermissionRequest;

import java.util.List;
import java.util.Objects;

public final class PermissionRequestHandler implements WebViewApi.PermissionRequestHostApi {
    public final InstanceManager host;

    public PermissionRequestHandler(InstanceManager instanceManager) {
        this.host = instanceManager;
    }

    /**
     * An unknown id throws NullPointerException before deny is called.
     */
    public final void deny(Long instanceId) {
        Object instance = this.host.getInstance(instanceId);
        Objects.requireNonNull((PermissionRequest) instance);
        ((PermissionRequest) instance).deny();
    }

    public final void grant(Long instanceId, List<String> list) {
        Object instance = this.host.getInstance(instanceId);
        // The permission list is copied into an array for grant. A null list throws.
        Objects.requireNonNull((PermissionRequest) instance);
        ((PermissionRequest) instance).grant(list.toArray(new String[0]));
    }
}

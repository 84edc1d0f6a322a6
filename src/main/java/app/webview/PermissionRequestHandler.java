/*
 * Grants or denies WebView permission requests registered in the InstanceManager, looking each one
 * up by id and failing with NullPointerException when none is found.
 */
package app.webview;

import android.webkit.PermissionRequest;

import java.util.List;
import java.util.Objects;

public final class PermissionRequestHandler implements WebViewApi.PermissionRequestHostApi {
    public final InstanceManager instanceManager;

    public PermissionRequestHandler(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public final void deny(Long instanceId) {
        PermissionRequest request = (PermissionRequest) this.instanceManager.getInstance(instanceId);
        Objects.requireNonNull(request);
        request.deny();
    }

    public final void grant(Long instanceId, List<String> list) {
        PermissionRequest request = (PermissionRequest) this.instanceManager.getInstance(instanceId);
        Objects.requireNonNull(request);
        // The resource list is copied into a String array, the form grant takes; a null list
        // throws NullPointerException.
        request.grant(list.toArray(new String[0]));
    }
}

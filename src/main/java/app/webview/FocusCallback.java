/*
 * Serves as a reply that ignores its value on two Flutter API channels, and as a view predicate
 * that matches views that have focus or contain the focused view.
 */
package app.webview;

import android.view.View;

import views.ViewMatcher;

public final class FocusCallback implements WebViewApi.ViewFlutterApi.Reply, WebViewApi.ViewClientFlutterApi.Reply, ViewMatcher.Predicate {
    public final int kind;

    public FocusCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void reply(Object value) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Kinds other than 0 only read the static marker and discard it.
                int marker = ViewClientHost.CompatClientImpl.marker;
                return;
        }
    }

    @Override
    public final boolean matches(View view) {
        return view.hasFocus();
    }
}

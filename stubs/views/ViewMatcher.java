// Stand-in for the view-matching library: the test a view is put to.
package views;

import android.view.View;

public final class ViewMatcher {
    public interface Predicate {
        boolean matches(View view);
    }
}

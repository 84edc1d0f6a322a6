// Stand-in for the ads SDK's error reporter: it logs each failure under the name it is reported
// under.
package adsdk;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    public static ErrorReporter get(Context context) {
        return new ErrorReporter();
    }

    public void report(String where, Throwable e) {
        Log.e(where, String.valueOf(e.getMessage()), e);
    }
}

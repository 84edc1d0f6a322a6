// Stand-in for the ads SDK's ad request: the parameters a load is sent with.
package adrequest;

import android.os.Bundle;

public class RequestBase {
    public final Bundle params = new Bundle();

    public Bundle getParams() {
        return this.params;
    }
}

// Stand-in for the ads SDK's ad manager request.
package admanager;

import adrequest.RequestBase;

public class ManagedRequest extends RequestBase {
}

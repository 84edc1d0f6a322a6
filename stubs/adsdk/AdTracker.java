// Stand-in for the ads SDK: the tracker of a dispatched request.
package adsdk;

public interface AdTracker {
}

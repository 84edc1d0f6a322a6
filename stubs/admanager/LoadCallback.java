// Stand-in for the ads SDK's load callback, which the app hands to a load.
package admanager;

public interface LoadCallback {
    void onNoAdAvailable(String adUnitId);
}

// Stand-in for the ads SDK: the dispatcher it hands in for a request's events.
package adsdk;

public interface AdDispatcher {
    void dispatch(Object first, Object second, AdEventSink sink, AdTracker tracker);
}

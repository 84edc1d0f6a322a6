// Stand-in for the ads SDK: where a dispatched request's events go.
package adsdk;

public interface AdEventSink {
}

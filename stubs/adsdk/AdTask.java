// Stand-in for the ads SDK: a pending task of an ad view.
package adsdk;

public interface AdTask {
    void complete();
}

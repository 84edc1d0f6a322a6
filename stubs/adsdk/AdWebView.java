// Stand-in for the ads SDK: the web view an ad shows in.
package adsdk;

public interface AdWebView {
    void release();

    AdViewController getController();
}

// Stand-in for the ads SDK: the two arguments a request is dispatched with.
package adsdk;

public final class AdRequestArgs {
    public Object first;
    public Object second;
}

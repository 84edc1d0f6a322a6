/*
 * Defers a rewarded ad load until run. Each run builds a new RewardedAdLoader for the stored
 * context and ad unit, then passes the request's params and the listener to load.
 */
package app.ads;

import android.content.Context;

import adrequest.RequestBase;
import admanager.LoadCallback;
import adsdk.ErrorReporter;
import adsdk.RewardedAdLoader;

public final class LoadAdRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final RequestBase request;
    public final LoadCallback listener;

    public LoadAdRunnable(Context context, String adUnitId, RequestBase request, LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = callback;
    }

    @Override
    public final void run() {
        // Only IllegalStateException is caught, and it is reported under the "RewardedAd.load"
        // tag; other exceptions leave run.
        try {
            new RewardedAdLoader(this.context, this.adUnitId).load(this.request.getParams(), this.listener);
        } catch (IllegalStateException e) {
            ErrorReporter.get(this.context).report("RewardedAd.load", e);
        }
    }
}

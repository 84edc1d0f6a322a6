/*
 * One Runnable does two jobs, chosen by mode: mode 0 loads a rewarded ad, and any other mode hands
 * the stored arguments to an AdDispatcher. The four fields are typed Object because what each one
 * holds depends on mode. run casts them to match, so a field of the wrong type for its mode fails
 * with ClassCastException.
 */
package app.ads;

import android.content.Context;

import adrequest.RequestBase;
import admanager.LoadCallback;
import admanager.ManagedRequest;
import adsdk.AdDispatcher;
import adsdk.AdEventSink;
import adsdk.AdRequestArgs;
import adsdk.AdTracker;
import adsdk.ErrorReporter;
import adsdk.RewardedAdLoader;

public final class TaskRunnable implements Runnable {
    public final Object context;
    public final Object adUnitId;
    public final Object request;
    public final Object listener;
    public final int mode;

    public TaskRunnable(Object context, Object adUnitId, Object request, Object listener, int mode) {
        this.mode = mode;
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // In field order, mode 0 expects Context, String, ManagedRequest and LoadCallback; other
        // modes expect AdRequestArgs, AdDispatcher, AdEventSink and AdTracker.
        switch (this.mode) {
            case 0:
                Context context = (Context) this.context;
                String adUnitId = (String) this.adUnitId;
                RequestBase request = (ManagedRequest) this.request;
                LoadCallback callback = (LoadCallback) this.listener;
                try {
                    new RewardedAdLoader(context, adUnitId).load(request.params, callback);
                    return;
                } catch (IllegalStateException e) {
                    ErrorReporter.get(context).report("RewardedAd.loadAdManager", e);
                    return;
                }
            default:
                AdRequestArgs args = (AdRequestArgs) this.context;
                AdDispatcher dispatcher = (AdDispatcher) this.adUnitId;
                AdEventSink sink = (AdEventSink) this.request;
                AdTracker tracker = (AdTracker) this.listener;
                dispatcher.dispatch(args.first, args.second, sink, tracker);
                return;
        }
    }
}

// Stand-in for the ads SDK's rewarded ad loader. It serves no ads: every load is answered that
// no ad is available for its unit.
package adsdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import admanager.LoadCallback;

public final class RewardedAdLoader {
    private final String adUnitId;

    public RewardedAdLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(Bundle params, LoadCallback callback) {
        if (TextUtils.isEmpty(this.adUnitId)) {
            throw new IllegalStateException("The ad unit id is empty.");
        }
        callback.onNoAdAvailable(this.adUnitId);
    }
}

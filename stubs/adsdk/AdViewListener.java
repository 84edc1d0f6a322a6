// Stand-in for the ads SDK: what an ad view tells of clicks, touches and toggles.
package adsdk;

import android.view.MotionEvent;

public interface AdViewListener {
    void handleClick();

    void handleTouch(MotionEvent event);

    void handleToggle(boolean value);
}

// Stand-in for the ads SDK: the controller of a native ad's views.
package adsdk;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import org.json.JSONObject;

public interface AdViewController {
    Map<String, ?> getViewMap();

    void onClick(ViewGroup view);

    void onTouch(View view, MotionEvent event);

    JSONObject getJson();

    JSONObject getExtraJson();

    void stop();
}

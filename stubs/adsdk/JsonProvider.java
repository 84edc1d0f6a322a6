// Stand-in for the ads SDK: the source of an ad's JSON.
package adsdk;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject getJson();

    JSONObject getExtraJson();
}

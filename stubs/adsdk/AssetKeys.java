// Stand-in for the ads SDK: the asset view names a native ad's view map is keyed by.
package adsdk;

public final class AssetKeys {
    public static final CompactList KEYS = new CompactList("headline", "body", "call_to_action", "icon", "image", "media");
}

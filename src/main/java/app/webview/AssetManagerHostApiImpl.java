/*
 * Serves the asset host API by wrapping the context's AssetManager in an Assets holder and by
 * building the path web content uses to load an asset.
 */
package app.webview;

import android.content.res.AssetManager;

public final class AssetManagerHostApiImpl implements WebViewApi.AssetManagerHostApi {
    public final Assets assets;

    public AssetManagerHostApiImpl(AssetManager assetManager) {
        this.assets = new Assets(assetManager);
    }

    /**
     * The path under which the app's web content opens the named asset.
     */
    public String getAssetFilePath(String name) {
        // The name is appended to the fixed asset prefix exactly as given, so "index.html" yields
        // the path the plugin test expects.
        return "file:///android_asset/" + name;
    }

    public static final class Assets {
        public final AssetManager assetManager;

        public Assets(AssetManager assetManager) {
            this.assetManager = assetManager;
        }
    }
}

/*
 * Adapts one pair of fields to several callback interfaces: a SQL query with its bind arguments,
 * ad view click, touch and JSON events, and a toggle that tears down an ad web view. Each method
 * casts target and view to the type it needs, so an instance serves only the methods that match
 * what it was built with. For example, a query instance holds the SQL String as target and an
 * Object[] of arguments as view.
 */
package app.binding;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.Map;

import org.json.JSONObject;

import adsdk.AdTask;
import adsdk.AdViewController;
import adsdk.AdViewListener;
import adsdk.AdWebView;
import adsdk.AssetKeys;
import adsdk.CompactList;
import adsdk.JsonProvider;

public final class ViewEventHandler implements SqlQuery, AdViewListener, JsonProvider {
    /**
     * Holds the SQL String, an AdViewController or an AdTask, depending on which methods are used.
     */
    public final Object target;
    /**
     * Holds a ViewGroup, a Map or JSONObject, an AdWebView, or an Object[] of bind arguments.
     */
    public final Object view;

    public ViewEventHandler(Object target, Object view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public String getSql() {
        return (String) this.target;
    }

    @Override
    public void handleClick() {
        // A click is forwarded only if the controller's view map has a non-null entry for at least
        // one asset key. The loop returns at the first such key, so onClick runs at most once, and
        // a null map means no click.
        AdViewController controller = (AdViewController) this.target;
        CompactList keys = AssetKeys.KEYS;
        Map<String, ?> views = controller.getViewMap();
        if (views != null) {
            int size = keys.size;
            for (int i = 0; i < size; i++) {
                if (views.get(keys.get(i)) != null) {
                    controller.onClick((ViewGroup) this.view);
                    return;
                }
            }
        }
    }

    @Override
    public JSONObject getJson() {
        return ((AdViewController) this.target).getJson();
    }

    @Override
    public JSONObject getExtraJson() {
        return ((AdViewController) this.target).getExtraJson();
    }

    public Object lookup(String key) {
        Object obj = this.view;
        if (obj == null) {
            return null;
        }
        // Map entries are read with get and JSON entries with opt; a null view gives null, and any
        // other type throws ClassCastException.
        if (obj instanceof Map) {
            return ((Map) obj).get(key);
        }
        if (obj instanceof JSONObject) {
            return ((JSONObject) obj).opt(key);
        }
        throw new ClassCastException();
    }

    @Override
    public void handleTouch(MotionEvent motionEvent) {
        ((AdViewController) this.target).onTouch(null, motionEvent);
    }

    @Override
    public void handleToggle(boolean value) {
        AdTask task = (AdTask) this.target;
        AdWebView webView = (AdWebView) this.view;
        task.complete();
        webView.release();
        webView.getController().stop();
    }

    // Binds the arguments at 1-based indices.
    @Override
    public void bindTo(SupportSQLiteProgram program) {
        // A null argument array binds nothing and leaves the program as it is.
        Object[] args = (Object[]) this.view;
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            int index = i + 1;
            Object obj = args[i];
            if (obj == null) {
                program.bindNull(index);
            } else if (obj instanceof byte[]) {
                program.bindBlob(index, (byte[]) obj);
            } else if (obj instanceof Float) {
                program.bindDouble(index, ((Float) obj).floatValue());
            } else if (obj instanceof Double) {
                program.bindDouble(index, (Double) obj);
            } else if (obj instanceof Long) {
                program.bindLong(index, (Long) obj);
            } else if (obj instanceof Integer) {
                program.bindLong(index, (Integer) obj);
            } else if (obj instanceof Short) {
                program.bindLong(index, ((Short) obj).shortValue());
            } else if (obj instanceof Byte) {
                program.bindLong(index, ((Byte) obj).byteValue());
            } else if (obj instanceof String) {
                program.bindString(index, (String) obj);
            } else if (obj instanceof Boolean) {
                program.bindLong(index, ((Boolean) obj).booleanValue() ? 1L : 0L);
            } else {
                // Any other type, such as a Character, stops binding with
                // IllegalArgumentException, and the arguments before it stay bound.
                StringBuilder sb = new StringBuilder("Cannot bind ");
                sb.append(obj);
                sb.append(" at index ");
                sb.append(index);
                sb.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }
}

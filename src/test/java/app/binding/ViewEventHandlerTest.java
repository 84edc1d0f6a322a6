/*
 * Tests ViewEventHandler, whose constructor arguments decide its role. Click, touch and JSON calls
 * go to an AdViewController. handleToggle completes an AdTask and then releases an AdWebView.
 * lookup reads a key from a Map or JSONObject. The SQL constructor makes it a SqlQuery whose
 * bindTo binds each argument by type. The binding tests run through a SupportSQLiteProgram adapter
 * over a real in-memory SQLite statement, so they check the values actually stored rather than
 * only the calls made.
 */
package app.binding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.AdTask;
import adsdk.AdViewController;
import adsdk.AdWebView;

@RunWith(RobolectricTestRunner.class)
public class ViewEventHandlerTest {
    /**
     * Records controller and callback calls in the order they happen, so one list checks both
     * which calls occurred and their sequence.
     */
    private final List<Object> calls = new ArrayList<>();
    private final JSONObject json = new JSONObject();
    private final JSONObject extraJson = new JSONObject();
    /**
     * Read on every getViewMap call, so a test can change it between clicks.
     */
    private Map<String, ?> viewMap;

    private final AdViewController controller = new AdViewController() {
        @Override
        public Map<String, ?> getViewMap() {
            return viewMap;
        }

        @Override
        public void onClick(ViewGroup view) {
            calls.add(view);
        }

        @Override
        public void onTouch(View view, MotionEvent event) {
            calls.add(event);
        }

        @Override
        public JSONObject getJson() {
            return json;
        }

        @Override
        public JSONObject getExtraJson() {
            return extraJson;
        }

        @Override
        public void stop() {
            calls.add("stop");
        }
    };

    @Test
    public void clickReachesTheControllerOnlyWhenTheViewMapHoldsAnAssetKey() {
        ViewGroup adView = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewEventHandler handler = new ViewEventHandler(controller, adView);
        // With viewMap still null, the click must not reach the controller.
        handler.handleClick();
        // A map without an asset key, such as "other", does not count either.
        viewMap = Map.of("other", adView);
        handler.handleClick();
        assertTrue(calls.isEmpty());
        // With icon and headline keys present, the click goes through once and passes the
        // handler's own ad view.
        viewMap = Map.of("icon", adView, "headline", adView);
        handler.handleClick();
        assertEquals(List.of(adView), calls);
    }

    @Test
    public void touchReachesTheController() {
        // This is a down event at (1, 2) with no meta state. The handler must pass this same
        // object on.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        // A null view is allowed here because only the event is checked.
        new ViewEventHandler(controller, null).handleTouch(event);
        assertEquals(List.of(event), calls);
    }

    @Test
    public void toggleCompletesTheTaskThenReleasesTheWebViewAndStopsItsController() {
        AdTask task = () -> calls.add("complete");
        AdWebView webView = new AdWebView() {
            @Override
            public void release() {
                calls.add("release");
            }

            @Override
            public AdViewController getController() {
                return controller;
            }
        };
        // The expected order shows the task completes before the web view is released and its
        // controller stopped.
        new ViewEventHandler(task, webView).handleToggle(true);
        assertEquals(List.of("complete", "release", "stop"), calls);
    }

    @Test
    public void jsonComesFromTheControllerAndLookupReadsTheView() throws Exception {
        // A Map source makes lookup use the map, so a missing key gives null.
        ViewEventHandler handler = new ViewEventHandler(controller, Map.of("a", 1));
        assertSame(json, handler.getJson());
        assertSame(extraJson, handler.getExtraJson());
        assertEquals(1, handler.lookup("a"));
        assertNull(handler.lookup("b"));
        // A JSONObject source also works, and lookup returns its stored string.
        assertEquals("x", new ViewEventHandler(null, new JSONObject().put("k", "x")).lookup("k"));
        // A null source gives null rather than throwing.
        assertNull(new ViewEventHandler(null, null).lookup("k"));
        // Any other source type is cast and fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new ViewEventHandler(null, "text").lookup("k"));
    }

    @Test
    public void bindToBindsEachTypeIntoARealStatement() {
        byte[] blob = {1, 2};
        // There are ten placeholders, one each for null and for every Java type bindTo handles.
        SqlQuery query = new ViewEventHandler("INSERT INTO t VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{null, blob, 1.5f, 2.25, 3L, 4, (short) 5, (byte) 6, "seven", true});
        // SQLiteDatabase.create(null) opens an in-memory database, which try-with-resources
        // closes.
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            // The columns have no declared type, so SQLite keeps each value's storage class as
            // bound.
            db.execSQL("CREATE TABLE t (a, b, c, d, e, f, g, h, i, j)");
            SQLiteStatement statement = db.compileStatement(query.getSql());
            // Indexes are 1-based: the first argument binds at index 1, as the error message below
            // also shows.
            query.bindTo(program(statement));
            statement.executeInsert();
            Cursor cursor = db.rawQuery("SELECT * FROM t", null);
            cursor.moveToFirst();
            assertTrue(cursor.isNull(0));
            assertArrayEquals(blob, cursor.getBlob(1));
            // The float 1.5 is stored as a double. 1.5 is exact in both types, so a zero delta
            // holds.
            assertEquals(1.5, cursor.getDouble(2), 0);
            assertEquals(2.25, cursor.getDouble(3), 0);
            assertEquals(3, cursor.getLong(4));
            // int, short and byte are widened and bound as longs.
            assertEquals(4, cursor.getLong(5));
            assertEquals(5, cursor.getLong(6));
            assertEquals(6, cursor.getLong(7));
            assertEquals("seven", cursor.getString(8));
            // true is stored as the long 1.
            assertEquals(1, cursor.getLong(9));
            cursor.close();
        }
    }

    @Test
    public void bindToRejectsAnUnsupportedTypeAndBindsNothingForNoArguments() {
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            SupportSQLiteProgram program = program(db.compileStatement("SELECT ?"));
            // A null argument array binds nothing and does not throw.
            new ViewEventHandler("SELECT ?", null).bindTo(program);
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> new ViewEventHandler("SELECT ?", new Object[]{'c'}).bindTo(program));
            // The message names the value, its 1-based index and the supported types.
            assertEquals("Cannot bind c at index 1 Supported types: null, byte[], float, double, long, int, short, byte, string", e.getMessage());
        }
    }

    /** The database layer's side: a SupportSQLiteProgram over a compiled SQLite statement. */
    private static SupportSQLiteProgram program(SQLiteStatement statement) {
        // Each method forwards to the SQLiteStatement call of the same name, so bindTo's calls
        // land in the real statement.
        return new SupportSQLiteProgram() {
            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public void bindBlob(int index, byte[] value) {
                statement.bindBlob(index, value);
            }

            @Override
            public void bindDouble(int index, double value) {
                statement.bindDouble(index, value);
            }

            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public void clearBindings() {
                statement.clearBindings();
            }

            @Override
            public void close() {
                // Closing the program closes the statement it wraps.
                statement.close();
            }
        };
    }
}

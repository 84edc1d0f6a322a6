/*
 * Checks the ad-loading runnables under Robolectric. LoadAdRunnable, and TaskRunnable in mode 0,
 * load an ad unit and answer the callback with the unit's name. An empty unit name is logged under
 * a per-runnable tag and never answered. Other TaskRunnable modes forward their stored arguments
 * to a dispatcher.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import admanager.LoadCallback;
import admanager.ManagedRequest;
import adrequest.RequestBase;
import adsdk.AdDispatcher;
import adsdk.AdEventSink;
import adsdk.AdRequestArgs;
import adsdk.AdTracker;

@RunWith(RobolectricTestRunner.class)
public class AdRunnablesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> answered = new ArrayList<>();
    /**
     * The callback records each answered unit name, so each test compares the list of names.
     */
    private final LoadCallback callback = answered::add;

    @Test
    public void loadAdRunnableLoadsTheUnit() {
        new LoadAdRunnable(context, "unit-1", new RequestBase(), callback).run();
        assertEquals(List.of("unit-1"), answered);
    }

    @Test
    public void taskRunnableModeZeroLoadsTheManagedRequest() {
        new TaskRunnable(context, "unit-2", new ManagedRequest(), callback, 0).run();
        assertEquals(List.of("unit-2"), answered);
    }

    @Test
    public void anEmptyAdUnitIsReportedUnderItsNameAndNotAnswered() {
        // An empty unit name is the rejected input for both runnables.
        new LoadAdRunnable(context, "", new RequestBase(), callback).run();
        new TaskRunnable(context, "", new ManagedRequest(), callback, 0).run();
        assertTrue(answered.isEmpty());
        // There is exactly one log entry per runnable: LoadAdRunnable logs under RewardedAd.load
        // and TaskRunnable under RewardedAd.loadAdManager.
        assertEquals(1, ShadowLog.getLogsForTag("RewardedAd.load").size());
        assertEquals(1, ShadowLog.getLogsForTag("RewardedAd.loadAdManager").size());
    }

    @Test
    public void taskRunnableOtherModesDispatchTheArgs() {
        AdRequestArgs args = new AdRequestArgs();
        args.first = "first";
        args.second = 2;
        AdEventSink sink = new AdEventSink() { };
        AdTracker tracker = new AdTracker() { };
        List<Object> dispatched = new ArrayList<>();
        // The dispatcher records its four arguments in the order it receives them.
        AdDispatcher dispatcher = (first, second, s, t) -> dispatched.addAll(List.of(first, second, s, t));
        // Mode 3 takes the dispatch path rather than loading. The expected list fixes the argument
        // order as first, second, sink, tracker.
        new TaskRunnable(args, dispatcher, sink, tracker, 3).run();
        assertEquals(List.of("first", 2, sink, tracker), dispatched);
    }
}

/*
 * Checks the work runnables against a Robolectric SystemForegroundService. The runnables post and
 * cancel a notification by id, start foreground with a service type, and track a work spec only
 * when it exists and has constraints. Each runnable runs directly on the test thread, so its
 * effect is checked as soon as run returns.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import workspec.SpecDaoImpl;
import workspec.SpecRecord;

@RunWith(RobolectricTestRunner.class)
public class WorkRunnablesTest {
    /**
     * The created service supplies the context and the notification manager the runnables use.
     */
    private final SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).create().get();
    private final Notification notification = new Notification.Builder(service, "work").build();

    @Test
    public void notifyPostsTheNotification() {
        new NotifyRunnable(service, 7, notification).run();
        // The shadow manager looks up the posted notification by its id, 7.
        assertSame(notification, shadowOf(service.notificationManager).getNotification(7));
    }

    @Test
    public void cancelRemovesTheNotification() {
        new NotifyRunnable(service, 7, notification).run();
        // The notification is posted first so the cancel has something to remove.
        new CancelNotificationRunnable(service, 7).run();
        assertNull(shadowOf(service.notificationManager).getNotification(7));
    }

    @Test
    public void startForegroundShowsTheNotificationWithItsType() {
        // The data-sync type is passed through to the service's foreground call.
        new StartForegroundRunnable(service, 8, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC).run();
        assertEquals(8, shadowOf(service).getLastForegroundNotificationId());
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, service.getForegroundServiceType());
    }

    @Test
    public void trackWorkTracksOnlyAKnownSpecWithConstraints() {
        WorkDatabase database = new WorkDatabase();
        // A spec with one constraint counts as constrained. The "free" spec's empty list does not.
        SpecRecord spec = new SpecRecord("charging", List.of("requires charging"));
        ((SpecDaoImpl) database.specDao()).insert(spec);
        ((SpecDaoImpl) database.specDao()).insert(new SpecRecord("free", List.of()));
        SystemForegroundDispatcher dispatcher = new SystemForegroundDispatcher();
        // An id not in the database and a spec with no constraints both leave the dispatcher's
        // three collections empty.
        new TrackWorkRunnable(dispatcher, database, "unknown").run();
        new TrackWorkRunnable(dispatcher, database, "free").run();
        assertTrue(dispatcher.specsById.isEmpty() && dispatcher.trackedSpecs.isEmpty() && dispatcher.constraintsTracker.specs.isEmpty());
        new TrackWorkRunnable(dispatcher, database, "charging").run();
        assertSame(spec, dispatcher.specsById.get("charging"));
        // trackedSpecs is copied to a list so its contents compare whatever its collection type
        // is.
        assertEquals(List.of(spec), List.copyOf(dispatcher.trackedSpecs));
        assertEquals(List.of(spec), dispatcher.constraintsTracker.specs);
    }
}

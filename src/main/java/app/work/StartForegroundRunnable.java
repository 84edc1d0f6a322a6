/*
 * Puts the service in the foreground with the stored notification and id when run.
 */
package app.work;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;
    public final int foregroundType;

    public StartForegroundRunnable(SystemForegroundService service, int notificationId, Notification notification, int foregroundType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundType = foregroundType;
    }

    @Override
    public final void run() {
        // Android Q, API 29, added the startForeground overload that takes a foreground service
        // type. Older versions use the two-argument form, so foregroundType has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.service.startForeground(this.notificationId, this.notification, this.foregroundType);
        } else {
            this.service.startForeground(this.notificationId, this.notification);
        }
    }
}

package app.work;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Captures the id and notification at construction. The notify call on service.o runs only when
 * this Runnable runs.
 */
public final class NotifyRunnable implements Runnable {
    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;

    public NotifyRunnable(SystemForegroundService systemForegroundService, int i, Notification notification) {
        this.service = systemForegroundService;
        this.notificationId = i;
        this.notification = notification;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.o.notify(this.notificationId, this.notification);
    }
}

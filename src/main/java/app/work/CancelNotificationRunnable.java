package app.work;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Captures only the id. The cancel call runs when this Runnable runs, not when it is created.
 */
public final class CancelNotificationRunnable implements Runnable {
    public final int notificationId;
    public final SystemForegroundService service;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int i) {
        this.service = systemForegroundService;
        this.notificationId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.o.cancel(this.notificationId);
    }
}

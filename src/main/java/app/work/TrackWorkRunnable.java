package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import workspec.SpecRecord;

public final class TrackWorkRunnable implements Runnable {
    public final SystemForegroundDispatcher dispatcher;
    public final WorkDatabase database;
    public final String workId;

    public TrackWorkRunnable(SystemForegroundDispatcher dispatcher, WorkDatabase database, String workId) {
        this.dispatcher = dispatcher;
        this.database = database;
        this.workId = workId;
    }

    @Override
    public final void run() {
        SpecRecord spec = this.database.specDao().findById(this.workId);
        // An unknown id or a spec without constraints is ignored.
        if (spec == null || !spec.hasConstraints()) {
            return;
        }
        // The put, the add and the replace call run under the dispatcher's lock, so other holders
        // of that lock see all three or none.
        synchronized (this.dispatcher.lock) {
            this.dispatcher.specsById.put(this.workId, spec);
            this.dispatcher.trackedSpecs.add(spec);
            this.dispatcher.constraintsTracker.replace(this.dispatcher.trackedSpecs);
        }
    }
}

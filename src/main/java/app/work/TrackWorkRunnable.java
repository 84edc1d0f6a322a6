package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import workspec.SpecDao;
import workspec.SpecDaoImpl;
import workspec.SpecRecord;

public final class TrackWorkRunnable implements Runnable {
    public final SystemForegroundDispatcher service;
    public final WorkDatabase database;
    public final String workId;

    public TrackWorkRunnable(SystemForegroundDispatcher service, WorkDatabase database, String workId) {
        this.service = service;
        this.database = database;
        this.workId = workId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpecDao dao = this.database.n();
        String str = this.workId;
        SpecDaoImpl daoImpl = (SpecDaoImpl) dao;
        SpecRecord spec = daoImpl.findById(str);
        // An unknown id or a spec without constraints is ignored.
        if (spec == null || !spec.hasConstraints()) {
            return;
        }
        // The put, the add and the b call run under one lock on service.n, so other holders of
        // that lock see all three or none.
        synchronized (this.service.n) {
            SystemForegroundDispatcher dispatcher = this.service;
            dispatcher.q.put(this.workId, spec);
            dispatcher.r.add(spec);
            SystemForegroundDispatcher dispatcher2 = this.service;
            dispatcher2.s.b(dispatcher2.r);
        }
    }
}

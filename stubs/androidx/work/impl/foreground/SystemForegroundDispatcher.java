// Stand-in for the work library's internals: what the foreground service tracks, under one lock.
package androidx.work.impl.foreground;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import workspec.SpecRecord;

public class SystemForegroundDispatcher {
    public final Object n = new Object();
    public final HashMap<String, SpecRecord> q = new HashMap<>();
    public final LinkedHashSet<SpecRecord> r = new LinkedHashSet<>();
    public final ConstraintsTracker s = new ConstraintsTracker();

    /** Tracks the constraints of the specs it was last given. */
    public static final class ConstraintsTracker {
        public List<SpecRecord> specs = new ArrayList<>();

        public void b(Iterable<SpecRecord> specs) {
            List<SpecRecord> tracked = new ArrayList<>();
            specs.forEach(tracked::add);
            this.specs = tracked;
        }
    }
}

// Stand-in for the work library's internals: what the foreground service tracks, under one lock.
package androidx.work.impl.foreground;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import workspec.SpecRecord;

public class SystemForegroundDispatcher {
    public final Object lock = new Object();
    public final HashMap<String, SpecRecord> specsById = new HashMap<>();
    public final LinkedHashSet<SpecRecord> trackedSpecs = new LinkedHashSet<>();
    public final ConstraintsTracker constraintsTracker = new ConstraintsTracker();

    /** Tracks the constraints of the specs it was last given. */
    public static final class ConstraintsTracker {
        public List<SpecRecord> specs = new ArrayList<>();

        public void replace(Iterable<SpecRecord> specs) {
            List<SpecRecord> tracked = new ArrayList<>();
            specs.forEach(tracked::add);
            this.specs = tracked;
        }
    }
}

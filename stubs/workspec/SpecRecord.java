// Stand-in for the work library's internals: a work spec, its id and its constraints.
package workspec;

import java.util.List;

public final class SpecRecord {
    public final String id;
    public final List<String> constraints;

    public SpecRecord(String id, List<String> constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    public boolean hasConstraints() {
        return !this.constraints.isEmpty();
    }
}

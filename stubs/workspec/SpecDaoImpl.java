// Stand-in for the work library's internals: the store of work specs, kept in memory.
package workspec;

import java.util.HashMap;

public final class SpecDaoImpl implements SpecDao {
    private final HashMap<String, SpecRecord> records = new HashMap<>();

    public void insert(SpecRecord record) {
        this.records.put(record.id, record);
    }

    @Override
    public SpecRecord findById(String id) {
        return this.records.get(id);
    }
}

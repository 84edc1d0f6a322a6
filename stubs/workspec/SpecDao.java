// Stand-in for the work library's internals: the store of work specs.
package workspec;

public interface SpecDao {
    SpecRecord findById(String id);
}

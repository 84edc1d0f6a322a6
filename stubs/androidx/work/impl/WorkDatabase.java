// Stand-in for the work library's internals: the database of work specs.
package androidx.work.impl;

import workspec.SpecDao;
import workspec.SpecDaoImpl;

public class WorkDatabase {
    private final SpecDao specDao = new SpecDaoImpl();

    public SpecDao specDao() {
        return this.specDao;
    }
}

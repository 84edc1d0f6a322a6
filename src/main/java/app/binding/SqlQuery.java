/*
 * Pairs a query's SQL text with the step that binds its arguments into the program compiled from
 * it.
 */
package app.binding;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * A query's SQL and the arguments it binds into the program compiled from that SQL.
 */
public interface SqlQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram program);
}

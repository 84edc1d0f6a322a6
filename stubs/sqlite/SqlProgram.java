// Stand-in for the SQLite layer: the compiled statement a query binds its arguments into.
// Its implementer is the database layer that calls bindTo.
package sqlite;

public interface SqlProgram {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(long value, int index);

    void bindString(String value, int index);
}

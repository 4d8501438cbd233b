/*
 * Holds SQL text and one string slot per argument; prepare creates the slots empty, and bindInt
 * fills them.
 */
package app.core;

import java.util.Arrays;

/**
 * SQL with positional (?) arguments, bound by their 1-based index before the query runs.
 */
public final class SqlStatement {
    public final String sql;
    public final String[] args;

    public SqlStatement(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    public static SqlStatement prepare(String sql, int argCount) {
        return new SqlStatement(sql, new String[argCount]);
    }

    public void bindInt(int index, int value) {
        // Example: bindInt(2, 7) stores "7" in args[1]; index 0, or one above the count, throws
        // ArrayIndexOutOfBoundsException.
        args[index - 1] = String.valueOf(value);
    }

    // Drops the bound values once the query is done.
    public void close() {
        Arrays.fill(args, null);
    }
}

/*
 * A SupportSQLiteQuery that holds its SQL and arguments in per-type arrays indexed from 1 and is
 * recycled through a static pool keyed by parameter capacity. obtain takes the smallest pooled
 * statement that is large enough, or builds a new one, and sets its SQL and argument count; the
 * bind methods fill slots, bindTo replays them onto a program, and release returns the statement
 * to the pool. Access to the pool is synchronized on the pool map itself.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledStatement implements SupportSQLiteQuery, Closeable {
    public final int[] bindTypes;
    public final double[] doubleValues;
    public final byte[][] blobValues;
    /**
     * Number of arguments the current query uses; it can be smaller than paramCount when a larger
     * pooled statement is reused.
     */
    public int bindCount;
    public volatile String sql;
    /**
     * Capacity fixed at construction; release pools the statement under this value, not under
     * bindCount.
     */
    public final int paramCount;

    public final long[] longValues;
    public final String[] stringValues;

    // Reusable statements, keyed by their parameter capacity.
    public static final TreeMap<Integer, PooledStatement> statementPool = new TreeMap<>();

    public PooledStatement(int paramCount) {
        this.paramCount = paramCount;
        // Statements are 1-indexed, so this array needs +1 capacity
        int paramArraySize = paramCount + 1;

        bindTypes = new int[paramArraySize];
        longValues = new long[paramArraySize];
        doubleValues = new double[paramArraySize];
        stringValues = new String[paramArraySize];
        blobValues = new byte[paramArraySize][];
    }

    public static PooledStatement obtain(int paramCount, String query) {
        synchronized (statementPool) {
            Map.Entry<Integer, PooledStatement> pooledStmtEntry =
                    statementPool.ceilingEntry(paramCount);

            if (pooledStmtEntry != null) {
                // Taking the entry out of the pool keeps two callers from holding the same
                // statement.
                statementPool.remove(pooledStmtEntry.getKey());
                PooledStatement pooledStmt = pooledStmtEntry.getValue();
                pooledStmt.sql = query;
                pooledStmt.bindCount = paramCount;
                return pooledStmt;
            }
        }
        // With no large enough statement pooled, a new one is built outside the lock.
        PooledStatement pooledStmt = new PooledStatement(paramCount);
        pooledStmt.sql = query;
        pooledStmt.bindCount = paramCount;
        return pooledStmt;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return bindCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // Slots run from 1 to bindCount inclusive, matching SQLite's 1-based parameter indexes.
        for (int index = 1; index <= bindCount; index++) {
            int argType = bindTypes[index];
            // A slot whose type is still 0 matches no case, so nothing is bound for it.
            switch (argType) {
                case Null:
                    statement.bindNull(index);
                    break;
                case Long:
                    statement.bindLong(index, longValues[index]);
                    break;
                case Double:
                    statement.bindDouble(index, doubleValues[index]);
                    break;
                case String:
                    statement.bindString(index, stringValues[index]);
                    break;
                case Blob:
                    statement.bindBlob(index, blobValues[index]);
            }
        }
    }

    public void bindNull(int index) {
        bindTypes[index] = Null;
    }

    public void bindLong(int index, long value) {
        bindTypes[index] = Long;
        longValues[index] = value;
    }

    public void bindString(int index, String value) {
        bindTypes[index] = String;
        stringValues[index] = value;
    }

    public void release() {
        synchronized (statementPool) {
            // put replaces any statement already pooled at the same capacity, so at most one is
            // kept per capacity.
            statementPool.put(paramCount, this);
            // Trim the pool, dropping the entries with the most parameters first.
            if (statementPool.size() > 15) {
                // Trimming happens only above 15 entries and cuts back to 10: with 16 entries the
                // 6 largest capacities are removed.
                int toDelete = statementPool.size() - 10;
                Iterator<Integer> iterator = statementPool.descendingKeySet().iterator();
                while (toDelete-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void close() {
        // No-op.
    }

    /**
     * Type tags start at 1 so the array default of 0 stays distinct from every bound type.
     */
    static final int Null = 1;
    static final int Long = 2;
    static final int Double = 3;
    static final int String = 4;
    static final int Blob = 5;
}

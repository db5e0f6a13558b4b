package unnamed;

import java.util.Comparator;

/**
 * Orders solver variables by id, lowest first. kind names the ordering; the goal row asks for
 * kind 6.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((SolverVariable) a).id - ((SolverVariable) b).id;
    }
}

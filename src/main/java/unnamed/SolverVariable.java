package unnamed;

import java.util.ArrayList;

/**
 * A variable of the layout solver. strengths holds its weight in the goal per strength level
 * (index 8 strongest); inGoal says whether the goal row holds it. rows lists the rows that use it.
 */
public class SolverVariable {
    public int id;
    public boolean inGoal;
    public final float[] strengths = new float[9];
    public final ArrayList<SolverRowBase> rows = new ArrayList<>();

    /** Records that row uses this variable; a row is listed once. */
    public final void addToRow(SolverRowBase row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }
}

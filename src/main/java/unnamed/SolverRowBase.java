package unnamed;

import androidx.constraintlayout.core.LinearSystem;

/**
 * A row of the layout solver: variable = constant + sum of variables[i] * value[i]. The goal row
 * (SimplexSolver) picks pivots and takes in substituted rows.
 */
public abstract class SolverRowBase {
    public final SolverConfig config;
    public SolverVariable variable;
    public float constant;
    public RowVariables variables = new RowVariables();

    public SolverRowBase(SolverConfig config) {
        this.config = config;
    }

    public abstract boolean isEmpty();

    /** The variable to pivot on, skipping those flagged in avoid (by id); null when none fits. */
    public abstract SolverVariable pickPivot(boolean[] avoid);

    /** Substitutes row (whose variable this row uses) into this row. */
    public abstract void updateFrom(LinearSystem system, SolverRowBase row, boolean removeFromDefinition);
}

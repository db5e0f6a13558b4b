package unnamed;

/**
 * The goal row's cursor: points at one variable of its owner (a SimplexSolver) so the row can
 * read and change that variable's strengths. toString prints them, lowest level first.
 */
public class RowCursor {
    public Object variable;
    public Object owner;

    public RowCursor(SimplexSolver owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        String result = "[ ";
        if (variable != null) {
            for (float strength : ((SolverVariable) variable).strengths) {
                result += strength + " ";
            }
        }
        return result + "] " + variable;
    }
}

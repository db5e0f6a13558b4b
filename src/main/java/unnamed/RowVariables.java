package unnamed;

import java.util.ArrayList;

/**
 * The variables of a solver row with their values, in the order they were added.
 */
public class RowVariables {
    public final ArrayList<SolverVariable> entries = new ArrayList<>();
    public final ArrayList<Float> values = new ArrayList<>();

    public void add(SolverVariable variable, float value) {
        entries.add(variable);
        values.add(value);
    }

    public int count() {
        return entries.size();
    }

    public SolverVariable variableAt(int index) {
        return entries.get(index);
    }

    public float valueAt(int index) {
        return values.get(index);
    }
}

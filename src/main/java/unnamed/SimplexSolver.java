/*
 * Goal row for a linear constraint solver that keeps its variables in rows[0..count). Each
 * variable carries nine strength values, compared from index 8 downward. pickPivot scans the rows
 * for a variable to pivot on, and updateFrom substitutes another row into the goal by scaling and
 * adding strengths. addRow and removeRow keep the list and each variable's inGoal flag in step.
 * The single RowCursor is repointed at each variable in turn instead of creating new cursors.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

public final class SimplexSolver extends SolverRowBase
{
    /**
     * Starts at 128 entries and doubles when full; only the first count entries are meaningful.
     */
    public SolverVariable[] rows = new SolverVariable[128];
    public int count;
    public RowCursor cursor = new RowCursor(this);
    /**
     * Scratch array for the sort in addRow, always at least as long as rows.
     */
    public SolverVariable[] sortBuffer = new SolverVariable[128];
    
    public SimplexSolver(final SolverConfig solverConfig) {
        super(solverConfig);
    }
    
    @Override
    public final boolean isEmpty() {
        return this.count == 0;
    }
    
    /**
     * Rows whose id is marked true in array are skipped, and the result is null when no row
     * qualifies. Example: a first row with strengths 8 = 0 and 7 = -2 is picked. A later row with
     * 8 = 0 and 7 = -3 replaces it. A row with 8 = 0, 7 = -2 and 6 = 1 does not, against a best
     * row whose index 6 is 0. An exact tie keeps the earlier row.
     */
    @Override
    public final SolverVariable pickPivot(final boolean[] array) {
        int best = -1;
        // The first candidate needs a negative top non-zero strength; later ones must compare smaller
    rowLoop:
        for (int i = 0; i < this.count; ++i) {
            final SolverVariable[] rows = this.rows;
            final SolverVariable solverVariable = rows[i];
            if (array[solverVariable.id]) {
                continue;
            }
            final RowCursor cursor = this.cursor;
            cursor.variable = solverVariable;
            int j = 8;
            if (best == -1) {
                while (true) {
                    if (j < 0) {
                        continue rowLoop;
                    }
                    final float strength = ((SolverVariable)cursor.variable).strengths[j];
                    if (strength > 0.0f) {
                        continue rowLoop;
                    }
                    if (strength < 0.0f) {
                        break;
                    }
                    --j;
                }
            }
            else {
                final SolverVariable bestVariable = rows[best];
                while (true) {
                    if (j >= 0) {
                        final float bestStrength = bestVariable.strengths[j];
                        final float strength = ((SolverVariable)cursor.variable).strengths[j];
                        if (strength == bestStrength) {
                            --j;
                            continue;
                        }
                        if (strength < bestStrength) {
                            break;
                        }
                    }
                    continue rowLoop;
                }
            }
            best = i;
        }
        if (best == -1) {
            return null;
        }
        return this.rows[best];
    }
    
    /**
     * Returns at once if the source row has no defining variable. Otherwise each variable of the
     * source, with its coefficient factor, is merged into the goal, and the goal constant grows by
     * the source constant times factor. The source's own variable then leaves the goal.
     */
    @Override
    public final void updateFrom(final LinearSystem linearSystem, final SolverRowBase solverRowBase, final boolean b) {
        final SolverVariable variable = solverRowBase.variable;
        if (variable == null) {
            return;
        }
        final float[] sourceStrengths = variable.strengths;
        final RowVariables variables = solverRowBase.variables;
        for (int size = variables.count(), i = 0; i < size; ++i) {
            final SolverVariable entry = variables.variableAt(i);
            final float factor = variables.valueAt(i);
            final RowCursor cursor = this.cursor;
            cursor.variable = entry;
            // For variables already in the goal, strengths[j] += sourceStrengths[j] * factor. Results
            // under 1e-4 in magnitude snap to 0; for example, 0.00005 becomes 0. If all nine entries
            // become zero, the row is removed.
            if (entry.inGoal) {
                boolean allZero = true;
                for (int j = 0; j < 9; ++j) {
                    final float[] strengths = ((SolverVariable)cursor.variable).strengths;
                    strengths[j] += sourceStrengths[j] * factor;
                    if (Math.abs(strengths[j]) < 1.0E-4f) {
                        ((SolverVariable)cursor.variable).strengths[j] = 0.0f;
                    }
                    else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    ((SimplexSolver)cursor.owner).removeRow((SolverVariable)cursor.variable);
                }
            }
            else {
                // For variables not yet in the goal, strengths are overwritten with sourceStrengths *
                // factor using the same snapping, then the variable is added.
                for (int k = 0; k < 9; ++k) {
                    if (sourceStrengths[k] != 0.0f) {
                        final float scaled = sourceStrengths[k] * factor;
                        final float epsilon = 1.0E-4f;
                        float snapped;
                        if (Math.abs(scaled) < epsilon) {
                            snapped = 0.0f;
                        }
                        else {
                            snapped = scaled;
                        }
                        ((SolverVariable)cursor.variable).strengths[k] = snapped;
                    }
                    else {
                        ((SolverVariable)cursor.variable).strengths[k] = 0.0f;
                    }
                }
                // addRow sets inGoal, so a later merge of the same variable within this loop adds
                // to its strengths instead of overwriting them.
                this.addRow(entry);
            }
            // Example: a source constant of 2 with factor -0.5 lowers the goal constant by 1.
            this.constant += solverRowBase.constant * factor;
        }
        // removeRow leaves everything unchanged when the variable is not in rows.
        this.removeRow(variable);
    }
    
    /**
     * Appends the variable, then re-sorts all count entries with IndexedComparator only when the
     * new id is below the previous last id, so appending in id order needs no sort. It then sets
     * inGoal and calls addToRow.
     */
    public final void addRow(final SolverVariable solverVariable) {
        final int count = this.count;
        // rows doubles, and sortBuffer is rebuilt from the grown rows at twice that length.
        if (count + 1 > this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
            this.sortBuffer = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[count] = solverVariable;
        if ((this.count = count + 1) > 1 && this.rows[count - 1].id > solverVariable.id) {
            int i = 0;
            while (i < this.count) {
                this.sortBuffer[i] = this.rows[i];
                ++i;
            }
            Arrays.sort(this.sortBuffer, 0, this.count, new IndexedComparator(6));
            for (int j = 0; j < this.count; ++j) {
                this.rows[j] = this.sortBuffer[j];
            }
        }
        solverVariable.inGoal = true;
        solverVariable.addToRow(this);
    }
    
    /**
     * Linear search by reference. On a match, later entries shift left one place, keeping their
     * order, and inGoal is cleared. An absent variable, including its inGoal flag, is left
     * unchanged.
     */
    public final void removeRow(final SolverVariable solverVariable) {
        for (int n = 0; n < this.count; ++n) {
            if (this.rows[n] == solverVariable) {
                int i = n;
                while (i < this.count - 1) {
                    final SolverVariable[] rows = this.rows;
                    rows[i] = rows[i + 1];
                    ++i;
                }
                --this.count;
                solverVariable.inGoal = false;
                return;
            }
        }
    }
    
    @Override
    public final String toString() {
        final RowCursor cursor = this.cursor;
        // Prints the goal constant, then each row through the cursor's toString, with a space
        // after each.
        String s = " goal -> (" + super.constant + ") : ";
        for (int i = 0; i < this.count; ++i) {
            cursor.variable = this.rows[i];
            s = new StringBuilder(s).append(cursor).append(" ").toString();
        }
        return s;
    }
}

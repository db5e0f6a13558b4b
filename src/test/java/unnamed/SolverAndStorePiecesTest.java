/*
 * Covers three pieces. The layout solver's goal row chooses a pivot variable and substitutes a row
 * into itself. PooledStatement binds its slots, replays them onto a SupportSQLiteProgram and is
 * handed back from a pool after release. SeekableOrderedInput is checked seeking both forward and
 * backward.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Layout solver goal row, pooled statements and the seekable metadata input. */
public class SolverAndStorePiecesTest {

    /**
     * Sets the strength at one level only; every other level stays 0.
     */
    private static SolverVariable variable(int id, int level, float strength) {
        SolverVariable variable = new SolverVariable();
        variable.id = id;
        variable.strengths[level] = strength;
        return variable;
    }

    @Test
    public void goalRowPicksTheWeakestNegativeVariableAndTakesInRows() {
        SimplexSolver goal = new SimplexSolver(new SolverConfig());
        SolverVariable a = variable(1, 1, -1f);
        SolverVariable b = variable(2, 1, -3f);
        SolverVariable positive = variable(3, 2, 5f);
        goal.addRow(a);
        goal.addRow(b);
        goal.addRow(positive);
        boolean[] avoid = new boolean[8];
        // Of the negative strengths at level 1, b's -3 wins over a's -1. The positive variable is
        // never picked.
        assertSame(b, goal.pickPivot(avoid));
        // The avoid array is indexed by variable id, so marking 2 skips b and leaves a.
        avoid[2] = true;
        assertSame(a, goal.pickPivot(avoid));

        // b = 4 + 0.5 a + 1 c: b leaves the goal, a gains half of b's strengths, c joins with them.
        SolverRowBase row = new SimplexSolver(null);
        row.variable = b;
        row.constant = 4f;
        SolverVariable c = new SolverVariable();
        c.id = 4;
        row.variables.add(a, 0.5f);
        row.variables.add(c, 1f);
        // b's -3 at level 1 is spread over the row's coefficients: a becomes -1 + -3 × 0.5 = -2.5,
        // and c gets -3 × 1 = -3 and joins the goal.
        goal.updateFrom(null, row, false);
        assertEquals(-2.5f, a.strengths[1], 0f);
        assertEquals(-3f, c.strengths[1], 0f);
        assertTrue(c.inGoal);
        assertFalse(b.inGoal);
        assertEquals(6f, goal.constant, 0f);
        // c's -3 is now below a's -2.5, so c is picked.
        assertSame(c, goal.pickPivot(new boolean[8]));
    }

    @Test
    public void pooledStatementBindsItsSlotsAndIsReused() {
        PooledStatement statement = PooledStatement.obtain(3, "SELECT ?");
        statement.bindLong(1, 7L);
        statement.bindString(2, "x");
        statement.bindNull(3);
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for the program and records each call's name and arguments in
        // order.
        SupportSQLiteProgram program = (SupportSQLiteProgram) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {SupportSQLiteProgram.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        // bindTo replays the bindings slot by slot, keeping each one's type.
        statement.bindTo(program);
        assertEquals(Arrays.asList("bindLong[1, 7]", "bindString[2, x]", "bindNull[3]"), calls);

        // After release, the next obtain hands back the same object, reset to the new SQL and
        // argument count.
        statement.release();
        PooledStatement again = PooledStatement.obtain(2, "SELECT 1");
        assertSame(statement, again);
        assertEquals("SELECT 1", again.getSql());
        assertEquals(2, again.getArgCount());
    }

    @Test
    public void seekableInputSeeksForwardAndBack() throws Exception {
        byte[] bytes = new byte[30];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        // Each byte equals its index, so the value read shows the position reached after each
        // seek.
        SeekableOrderedInput input = new SeekableOrderedInput(bytes);
        input.seekTo(10);
        assertEquals(10, input.read());
        input.seekTo(25);
        assertEquals(25, input.read());
        input.seekTo(5);
        assertEquals(5, input.read());
    }
}

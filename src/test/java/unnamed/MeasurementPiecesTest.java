package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzt;
import com.google.android.gms.measurement.internal.zzic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The measurement, billing-protobuf and query pieces, through their own code and the stand-ins. */
public class MeasurementPiecesTest {
    static zzao value(String text, double number) {
        return new zzao() {
            public String J() {
                return text;
            }

            public Double K() {
                return number;
            }
        };
    }

    @Test
    public void logFunctionMapsLevelAndPassesAtMostThreeExtraArguments() {
        zzt logger = new zzt();
        LogFunction log = new LogFunction(logger, true, false);
        zzg scope = new zzg();
        assertSame(zzao.cp, log.g(scope, Collections.singletonList(value("only", 0))));
        List<zzao> args = Arrays.asList(value("", 2), value("msg", 0), value("a", 0), value("b", 0), value("c", 0),
                value("d", 0));
        log.g(scope, args);
        Object[] first = logger.c.entries.get(0);
        assertEquals(Arrays.asList(3, "only", Collections.emptyList(), true, false), Arrays.asList(first));
        Object[] second = logger.c.entries.get(1);
        assertEquals(4, second[0]);
        assertEquals("msg", second[1]);
        assertEquals(Arrays.asList("a", "b", "c"), second[2]);
        try {
            log.g(scope, Collections.emptyList());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void initializableComponentInitializesOnce() {
        zzic scope = new zzic();
        InitializableComponent component = new InitializableComponent(scope) {
            public boolean doInitialize() {
                return false;
            }
        };
        assertEquals(1, scope.A);
        try {
            component.checkInitialized();
            fail();
        } catch (IllegalStateException expected) {
        }
        component.initialize();
        component.checkInitialized();
        assertEquals(1, scope.C.get());
        try {
            component.initialize();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void intArrayListKeepsListRules() {
        IntArrayList list = new IntArrayList(new int[1], 0, true);
        for (int i = 0; i < 12; i++) {
            list.add(Integer.valueOf(i));
        }
        list.add(0, Integer.valueOf(-1));
        assertEquals(13, list.size());
        assertEquals(-1, list.getInt(0));
        assertEquals(Integer.valueOf(0), list.remove(1));
        assertEquals(Arrays.asList(-1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11), list);
        assertEquals(Arrays.asList(-1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11).hashCode(), list.hashCode());
        assertEquals(5, list.indexOf(5));
        assertFalse(list.contains("5"));
        try {
            list.get(12);
            fail();
        } catch (IndexOutOfBoundsException expected) {
            assertEquals("Index:12, Size:12", expected.getMessage());
        }
        IntArrayList copy = (IntArrayList) list.i(20);
        assertEquals(list, copy);
        try {
            IntArrayList.EMPTY_LIST.add(Integer.valueOf(1));
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void protoMessageInfoReadsFlagsAndSyntax() {
        assertEquals(1, new ProtoMessageInfo(null, "\u0001", new Object[0]).getSyntax());
        assertEquals(3, new ProtoMessageInfo(null, "\u0004", new Object[0]).getSyntax());
        // Two characters: 13 low bits from the first, the rest from the second.
        ProtoMessageInfo wide = new ProtoMessageInfo(null, "\ue001\u0002", new Object[0]);
        assertEquals(0x1 | (2 << 13), wide.flags);
        assertEquals(1, wide.getSyntax());
    }

    @Test
    public void deferredInvocationModeZeroEvaluatesTheQuery() {
        QueryContext context = new QueryContext();
        context.engine = (key, arguments) -> key + "=" + arguments;
        QueryHolder holder = new QueryHolder();
        holder.spec = new QueryHolder.Spec();
        holder.spec.key = "sum";
        ArgumentList args = () -> Arrays.asList(1, 2);
        assertEquals("sum=[1, 2]", new DeferredInvocation(context, args, holder, 0).invoke());
    }
}

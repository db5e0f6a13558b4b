/*
 * Counter built on java.util.concurrent.atomic.LongAdder, reached only through reflection, so this
 * class still loads where LongAdder does not exist. The static block looks up the class, its
 * add(long) and sum methods and a public no-argument constructor. If any of that fails, it stores
 * initError and every later construction throws it. Otherwise each instance builds its own adder,
 * and increment invokes add through the shared one-element addArgs array.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.google.common.base.Throwables;

public final class LongAdderCounter implements Counter {
    public static final Logger LOGGER = Logger.getLogger(LongAdderCounter.class.getName());

    public static Constructor adderConstructor;
    public static Method addMethod;
    public static final Object[] addArgs;

    static {
        Throwable throwable = null;
        Constructor constructor = null;
        Method method = null;

        try {
            @SuppressWarnings("rawtypes")
            final Class adderClass = Class.forName("java.util.concurrent.atomic.LongAdder");
            method = adderClass.getMethod("add", long.class);
            // Only checks that sum exists, so a partial LongAdder fails here. The Method object is
            // not kept.
            adderClass.getMethod("sum");
            // first public constructor without parameters
            for (Constructor candidate : adderClass.getConstructors()) {
                if (candidate.getParameterTypes().length == 0) {
                    constructor = candidate;
                    break;
                }
            }

        } catch (Throwable t) {
            throwable = t;
            // Expected on JDK7 and below
            LOGGER.log(Level.FINE, "LongAdder can not be found via reflection, this is normal for JDK7 and below", t);
            constructor = null;
        }

        // A class with no public no-argument constructor also disables the counter even though
        // nothing was thrown. In that case initError wraps a null cause.
        if (throwable != null || constructor == null) {
            adderConstructor = null;
            addMethod = null;
            initError = new RuntimeException(throwable);
        } else {
            adderConstructor = constructor;
            addMethod = method;
            initError = null;
        }

        // Boxed 1L, assigned outside the try so it exists whichever branch ran. Every increment
        // adds exactly 1.
        addArgs = new Object[]{1L};
    }

    public static RuntimeException initError;

    public final Object counter;

    public LongAdderCounter() {
        // The same stored exception object is rethrown on every construction attempt once lookup
        // has failed.
        if (initError != null) {
            throw initError;
        }
        try {
            counter = adderConstructor.newInstance();
        } catch (InstantiationException e) {
            // propagate always throws, so the throw null that follows only satisfies Java's
            // definite-assignment rule for the final counter field.
            Throwables.propagate(e);
            // not reached
            throw null;
        } catch (IllegalAccessException e) {
            Throwables.propagate(e);
            // not reached
            throw null;
        } catch (InvocationTargetException e) {
            Throwables.propagate(e);
            // not reached
            throw null;
        }
    }

    @Override
    public void increment() {
        try {
            // Each call adds 1 to this instance's adder. Reflection failures come back as
            // unchecked exceptions via propagate.
            addMethod.invoke(counter, addArgs);
        } catch (IllegalAccessException e) {
            Throwables.propagate(e);
        } catch (InvocationTargetException e) {
            Throwables.propagate(e);
        }
    }
}

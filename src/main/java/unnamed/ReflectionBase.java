package unnamed;

import java.lang.reflect.Constructor;

/**
 * Looks up the no-argument constructor of a class once, at construction; a class without one
 * fails with NoSuchMethodException.
 */
public class ReflectionBase {
    public final Constructor constructor;

    public ReflectionBase(Class clazz) throws NoSuchMethodException {
        this.constructor = clazz.getDeclaredConstructor();
    }
}

package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The schema runtime of tink's shaded protobuf, which is package-private there: its SchemaUtil
 * values, and the reflective access the other schema pieces hand on through. GENERATED_MESSAGE_CLASS
 * and UNKNOWN_FIELD_SET_FULL_SCHEMA are null in this lite runtime.
 */
public final class SchemaUtil {
    public static final String PACKAGE = "com.google.crypto.tink.shaded.protobuf.";

    public static final Class GENERATED_MESSAGE_CLASS = (Class) field("SchemaUtil", null, "GENERATED_MESSAGE_CLASS");

    public static final Object UNKNOWN_FIELD_SET_FULL_SCHEMA = field("SchemaUtil", null, "UNKNOWN_FIELD_SET_FULL_SCHEMA");

    public static final Object UNKNOWN_FIELD_SET_LITE_SCHEMA = field("SchemaUtil", null, "UNKNOWN_FIELD_SET_LITE_SCHEMA");

    /** Reads the field of the runtime class named, on target (null for a static one). */
    public static Object field(String className, Object target, String name) {
        try {
            Field field = Class.forName(PACKAGE + className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls the method of the runtime class named with that name and number of arguments, on target
     * (null for a static one). What the method throws is thrown on unchanged.
     */
    public static Object call(String className, Object target, String name, Object... args) {
        try {
            for (Method method : Class.forName(PACKAGE + className).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(className + "." + name);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

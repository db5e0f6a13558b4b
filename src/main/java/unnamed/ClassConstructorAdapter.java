/*
 * Thin final subclass that hands a Class to ReflectionBase, which can throw NoSuchMethodException.
 */
package unnamed;

public final class ClassConstructorAdapter extends ReflectionBase
{
    public ClassConstructorAdapter(final Class clazz) throws NoSuchMethodException {
        super(clazz);
    }
}

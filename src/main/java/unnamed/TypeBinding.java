package unnamed;

public final class TypeBinding {
    public final Class firstType;
    public final Class secondType;
    public final TypeConverter converter;

    public TypeBinding(Class cls, Class cls2, TypeConverter converter) {
        this.firstType = cls;
        this.secondType = cls2;
        this.converter = converter;
    }
}

package unnamed;

public abstract class BaseBundleable implements q00 {
    public static final String FIELD_ID;
    public static final kh3 CREATOR;

    static {
        // reading yo5.a makes sure that class is initialized first
        int ignored = yo5.a;
        // Integer.toString(0, 36) is "0", the key used for the id field.
        FIELD_ID = Integer.toString(0, 36);
        CREATOR = new kh3(15);
    }
}

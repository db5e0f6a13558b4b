// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class sk {
    /** The delegated properties of this class (the listener is the first). */
    public static final KProperty[] e = new KProperty[1];

    public final sj1 a;
    /** The full-screen content listener. */
    public final ReadWriteProperty c = new ReadWriteProperty() {
        Object value;

        @Override
        public Object getValue(Object thisRef, KProperty property) {
            return value;
        }

        @Override
        public void setValue(Object thisRef, KProperty property, Object newValue) {
            value = newValue;
        }
    };

    /** An app-open ad made from a loaded signal. */
    public sk(sj1 signal) {
        this.a = signal;
    }
}

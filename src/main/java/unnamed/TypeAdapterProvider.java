/*
 * Looks up Gson TypeAdapters by class, paired with a check for whether one exists.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public interface TypeAdapterProvider {
    boolean hasTypeAdapter(Class cls);

    TypeAdapter getTypeAdapter(Class cls);
}

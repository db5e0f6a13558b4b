package unnamed;

import android.content.Context;

/** A module that supplies the application Context to the factories built on it. */
public class ContextModule {
    public Context context;
}

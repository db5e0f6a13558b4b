package unnamed;

import android.content.Context;

/**
 * What a DispatchHolder factory builds on each get: the provided service and configuration with
 * the module's Context. Each get builds a new bundle; nothing is cached.
 */
public class ServiceBundle {
    public final ProvidedService service;
    public final ProvidedConfig config;
    public final Context context;

    public ServiceBundle(ProvidedService service, ProvidedConfig config, Context context) {
        this.service = service;
        this.config = config;
        this.context = context;
    }
}

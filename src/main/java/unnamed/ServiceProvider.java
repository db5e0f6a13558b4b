/*
 * Supplies one of three objects by index: 0 gives the module's store, 1 gives its service, and any
 * other index gives a LayoutInflater from the module's application. Each value goes through
 * ProvisionChecks.requireProvided before it is returned.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final int index;
    public final SolverConfig module;

    public ServiceProvider(SolverConfig module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                InjectedStore store = (InjectedStore) module.store;
                ProvisionChecks.requireProvided(store);
                return store;
            case 1:
                InjectedService service = (InjectedService) module.service;
                ProvisionChecks.requireProvided(service);
                return service;
            default:
                Application app = (Application) module.application;
                // The system service is looked up again on every get call, and nothing is cached
                // here.
                LayoutInflater inflater = (LayoutInflater) app.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ProvisionChecks.requireProvided(inflater);
                return inflater;
        }
    }
}

package unnamed;

import android.app.Application;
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
        // Index 0 provides the store and index 1 the service. Any other value provides a
        // LayoutInflater from the application. Every result goes through requireProvided before it
        // is returned.
        switch (index) {
            case 0:
                InjectedStore obj0 = (InjectedStore) module.store;
                ProvisionChecks.requireProvided(obj0);
                return obj0;
            case 1:
                InjectedService obj1 = (InjectedService) module.service;
                ProvisionChecks.requireProvided(obj1);
                return obj1;
            default:
                Application app = (Application) module.application;
                LayoutInflater obj3 = (LayoutInflater) app.getSystemService("layout_inflater");
                ProvisionChecks.requireProvided(obj3);
                return obj3;
        }
    }
}

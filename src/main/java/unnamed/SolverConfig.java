package unnamed;

/**
 * Shared settings and objects handed to the pieces that a component builds: the solver's rows
 * take it on creation, the in-app message views' providers read the store, the service and the
 * application from it, and the call listeners count started calls in callsStarted and finished
 * calls in callsSucceeded and callsFailed.
 */
public class SolverConfig {
    public Object store;
    public Object service;
    public Object application;
    public Object callsStarted;
    public Object callsSucceeded;
    public Object callsFailed;
}

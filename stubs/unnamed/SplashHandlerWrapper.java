// Stand-in for the Mintegral mediation adapter (not served); ads never fill.
package unnamed;

/** Holds the splash handler of a loaded splash ad; none loads, so it stays null. */
public class SplashHandlerWrapper {
    public Object handler;
}

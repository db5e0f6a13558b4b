/*
 * Supplies the current session state and a settings object to callers.
 */
package unnamed;

public interface SessionProvider extends ComponentProvider {
	SessionState getSession();

	ads_mobile_sdk.tk0 getSettings();
}

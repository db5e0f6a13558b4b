// Stand-in for the in-app message that Firebase In-App Messaging's display module injects into
// its message views (in-app messaging is not served); no message ever arrives here.
package unnamed;

/** An in-app message handed to a message view; none arrives here. */
public class InjectedService {
}

// Stand-in for the layout settings that Firebase In-App Messaging's display module injects into
// its message views (in-app messaging is not served); no message is ever shown here.
package unnamed;

/** The layout settings of an in-app message view; nothing reads them here. */
public class InjectedStore {
}

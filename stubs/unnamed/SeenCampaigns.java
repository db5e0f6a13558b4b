// Stand-in for Firebase In-App Messaging's seen-campaign list message (not served).
package unnamed;

/** Empty list of seen campaigns. */
public class SeenCampaigns {
}

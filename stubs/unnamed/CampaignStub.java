// Stand-in for Firebase In-App Messaging's campaign service stub holder (not served).
package unnamed;

/** Holds the serving stub. */
public class CampaignStub {
    public ServingStub stub = new ServingStub();
}

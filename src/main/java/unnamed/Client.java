package unnamed;

/**
 * One client of a ClientRegistry: the settings it was made with and its id.
 */
public final class Client {
    public final Settings settings;
    public final String clientId;

    public Client(Settings settings, String clientId) {
        this.settings = settings;
        this.clientId = clientId;
    }
}

package unnamed;

/** Library internal of the ads SDK: reads a session config from an ad request and its JSON. */
public interface SessionConfigParser {
    SessionConfig parseConfig(AdRequest request, org.json.JSONObject obj);
}

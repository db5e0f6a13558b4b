package unnamed;

/** The author of a Pinterest pin as the pin page names it: display name and avatar URL. */
public final class Credentials {
    public String name;
    public String avatarUrl;
}

package unnamed;

/**
 * What the Pinterest page gives for one pin. mediaType is "video" for a video pin (any case); anything else is
 * an image.
 */
public final class ParsedMedia {
    public Credentials author;
    public String caption;
    public String imageUrl;
    public String mediaType;
}

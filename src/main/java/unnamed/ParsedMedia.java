package unnamed;

/**
 * What the Pinterest page gives for one pin. mediaType is "video" for a video pin (any case); anything else is
 * an image. url is the file to download: the video for a video pin, else the image.
 */
public final class ParsedMedia {
    public String url;
    public Credentials author;
    public String caption;
    public String imageUrl;
    public String mediaType;
}

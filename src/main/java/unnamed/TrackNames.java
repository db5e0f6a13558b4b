package unnamed;

/** The labels of media3-ui's settings rows (not served); values is a String[] (index 1: audio track). */
public class TrackNames {
    public Object values;
}

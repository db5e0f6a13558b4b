// Stand-in for an ads SDK ad request (next-generation ads SDK, not served).
package unnamed;

/** An ad request; nothing of it is read here. */
public class AdRequest {
}

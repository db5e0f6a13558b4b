package unnamed;

/**
 * The twilight state that appcompat's night-mode helper (DispatchHolder kind 20) keeps beside its
 * Context and LocationManager. Nothing reads it yet: it starts empty.
 */
public class LocationState {
}

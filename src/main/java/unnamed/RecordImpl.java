package unnamed;

/**
 * The value class behind EncodableRecord: holds the privacy context's prequest part, which
 * PrequestEncoder writes under the "prequest" key (null is written as absent).
 */
public final class RecordImpl extends EncodableRecord {
    public final PrequestInfo prequest;

    public RecordImpl(PrequestInfo prequest) {
        this.prequest = prequest;
    }
}

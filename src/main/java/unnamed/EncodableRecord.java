package unnamed;

/**
 * A log record of the data-transport CCT backend that carries a privacy context (the backend's
 * internal model class; PrequestEncoder reads it through RecordImpl).
 */
public abstract class EncodableRecord {
}

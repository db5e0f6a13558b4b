package unnamed;

/**
 * The prequest context of a CCT log record's privacy context (a backend model class; its own
 * fields are written by the encoder registered for it).
 */
public final class PrequestInfo {
}

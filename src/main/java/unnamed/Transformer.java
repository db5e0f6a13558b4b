package unnamed;

/** Transforms an input into a result. */
public interface Transformer {

  /**
   * Having a single method lets a lambda implement this interface.
   */
  AsyncResult apply(Object input);
}

package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Transforms an input into a result. */
public interface Transformer {

  /**
   * Having a single method lets a lambda implement this interface.
   */
  ListenableFuture apply(Object input);
}

/*
 * Runs suspend tasks either once after a delay or repeatedly at a period.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface DelayedRunner {
    Object runAfter(long delayMillis, SuspendLambda task);

    Object runEvery(long periodMillis, SuspendLambda task);
}

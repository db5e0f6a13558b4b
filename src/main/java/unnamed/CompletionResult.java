/*
 * Immutable pair of a boolean flag and an optional Throwable cause. Two shared cause-free
 * instances, one for true and one for false, are built once in the static initializer, depending
 * on FeatureFlags.
 */
package unnamed;

public final class CompletionResult
{
    public final boolean flag;
    public final Throwable cause;
    public static CompletionResult FLAG_SET;
    public static CompletionResult FLAG_CLEARED;
    
    public CompletionResult(final Throwable cause, final boolean flag) {
        this.flag = flag;
        this.cause = cause;
    }
    
    static {
        // The shared instances are left null when the feature flag is on
        if (FeatureFlags.disableSharedResults) {
            CompletionResult.FLAG_SET = null;
            CompletionResult.FLAG_CLEARED = null;
        }
        else {
            CompletionResult.FLAG_SET = new CompletionResult(null, true);
            CompletionResult.FLAG_CLEARED = new CompletionResult(null, false);
        }
    }
}

package unnamed;

import android.content.Context;

import androidx.work.Logger;

public final class ConstraintsCommandHandler
{
    public static final String TAG;
    public final int startId;
    public final ConstraintsController constraintsController;

    /**
     * The dispatcher is used only for its task runner and is not kept.
     */
    public ConstraintsCommandHandler(final Context context, final int startId, final CommandDispatcher dispatcher) {
        this.startId = startId;
        this.constraintsController = new ConstraintsController(context, dispatcher.taskRunner, null);
    }

    static {
        // The tag is built once, when the class loads.
        TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");
    }
}

/*
 * Static accessor for a notification action's semantic action constant.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActions {
   public static int getSemanticAction(Notification.Action action) {
      return action.getSemanticAction();
   }
}

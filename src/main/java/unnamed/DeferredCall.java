/*
 * Captures one of five fixed calls as a Runnable. The mode chooses the call, and the stored
 * target, argument and int value are its inputs.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredCall implements Runnable {
   public final int mode;
   public final Object target;
   public final Object argument;
   public final int value;

   /**
    * Here the argument comes first, but in the Parcelable overload it comes third, so each caller
    * must follow its own constructor's order.
    */
   public DeferredCall(Object argument, Object target, int value, int mode) {
      this.mode = mode;
      this.argument = argument;
      this.target = target;
      this.value = value;
   }

   /**
    * This constructor always sets mode 1, so run calls setState on the behavior with the stored
    * state. The view is kept but run never reads it.
    */
   public DeferredCall(BottomSheetBehavior behavior, View view, int state) {
      this.mode = 1;
      this.target = behavior;
      this.argument = view;
      this.value = state;
   }

   public DeferredCall(Object target, int value, Parcelable argument, int mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      int value = this.value;
      Object target = this.target;
      Object argument = this.argument;
      switch(mode) {
      // Mode 0 applies target as the typeface and value as the style to the TextView held in
      // argument.
      case 0:
         ((TextView)argument).setTypeface((Typeface)target, value);
         break;
      case 1:
         ((BottomSheetBehavior)target).setState(value);
         break;
      case 2:
         ((CustomTabsCallbackHolder)target).callback.onNavigationEvent(value, (Bundle)argument);
         break;
      // In mode 3 the roles swap: argument is the dispatcher and target is the Intent it receives,
      // with value as the extra int.
      case 3:
         ((SystemAlarmDispatcher)argument).add((Intent)target, value);
         break;
      default:
         ((SystemForegroundService)target).notify(value, (Notification)argument);
      }

   }
}

/*
 * Wraps one of five calls as a Kotlin Function0 so it can be invoked later. The mode chooses the
 * call, and first, second and third are passed to it.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class DeferredInvocation implements Function0 {
   public final int mode;
   public final Object first;
   public final Object second;
   public final Object third;

   public DeferredInvocation(Object first, Object second, Object third, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      Object result;
      switch(mode) {
      // Mode 0 returns the engine's result for the holder's spec key and the argument list's items
      // directly, without going through result.
      case 0:
         QueryEngine engine = ((QueryContext)first).engine;
         List items = ((ArgumentList)second).items();
         return engine.evaluate(((QueryHolder)third).spec.key, items);
      case 1:
         result = com.inmobi.media.e.a((Function0)first, (com.inmobi.media.s2)second, (com.inmobi.media.l20)third);
         break;
      case 2:
         result = com.ironsource.m6.N((com.ironsource.m6)first, (Activity)second, (ActivityBinding)third);
         break;
      // Modes 3 and 4 call the same static name. The cast of third, either ArrayList or
      // ParseTarget, decides which overload runs.
      case 3:
         result = com.inmobi.media.ph0.a((XmlPullParser)first, (com.inmobi.media.ph0)second, (ArrayList)third);
         break;
      default:
         result = com.inmobi.media.ph0.a((XmlPullParser)first, (com.inmobi.media.ph0)second, (ParseTarget)third);
      }

      return result;
   }
}

/*
 * A Runnable that stores an opcode, a receiver and a payload and, when run, passes the two objects
 * to the static handler that its opcode selects. Each case casts receiver and payload to the types
 * its handler expects, so an instance built with a mismatched opcode throws ClassCastException
 * when it runs. Every opcode from 0 to 20 has its own case and any other value goes to the default
 * handler; most cases only delegate, while opcode 0 forwards an input event and opcode 8 adds a
 * container to a banner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.ironsource.B1;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.vungle.ads.BidTokenCallback;

import java.util.Map;

public final class TaskRunner implements Runnable {
  /**
   * Selects the case in run and so fixes which types receiver and payload must have.
   */
  public final int opcode;
  public final Object receiver;
  public final Object payload;

  /**
   * Arguments arrive as receiver, opcode, payload, an order unlike the field order.
   */
  public TaskRunner(Object targetSdk, int bridge, Object eventBundle) {
    this.opcode = bridge;
    this.receiver = targetSdk;
    this.payload = eventBundle;
  }

  @Override
  public final void run() {
    switch (this.opcode) {
      case 1: com.inmobi.media.nf0.a((com.inmobi.media.nf0) this.receiver, (Map) this.payload); break;
      case 2: com.inmobi.media.nf0.a((com.inmobi.media.nf0) this.receiver, (AdMetaInfo) this.payload); break;
      case 3: com.inmobi.media.nf0.a((com.inmobi.media.nf0) this.receiver, (String) this.payload); break;
      case 4: com.inmobi.media.nf0.a((com.inmobi.media.nf0) this.receiver, (InMobiAdRequestStatus) this.payload); break;
      case 5: com.inmobi.media.nf0.a((com.inmobi.media.nf0) this.receiver, (com.inmobi.media.k6) this.payload); break;
      case 6: com.inmobi.media.nf0.a((com.inmobi.media.nf0) this.receiver, (com.inmobi.media.qe0) this.payload); break;
      // The finally block recycles a MotionEvent after the manager returns or throws, so the event
      // must not be used afterwards.
      case 0: {
        ads_mobile_sdk.mf3 manager = (ads_mobile_sdk.mf3) this.receiver;
        InputEvent event = (InputEvent) this.payload;
        try {
          manager.b(event);
        } finally {
          if (event instanceof MotionEvent) {
            ((MotionEvent) event).recycle();
          }
        }
        break;
      }
      case 20: com.ironsource.x1.c((com.ironsource.x1) this.receiver, (B1) this.payload); break;
      case 13: com.ironsource.r6.b((com.ironsource.r6) this.receiver, (LevelPlayAdInfo) this.payload); break;
      case 9: com.ironsource.p6.b((com.ironsource.p6) this.receiver, (LevelPlayAdInfo) this.payload); break;
      // Here the receiver is the Intent and the payload the Context, unlike most cases where the
      // receiver is the handler's owner.
      case 14: com.inmobi.media.rd0.a((Intent) this.receiver, (Context) this.payload); break;
      case 18: com.ironsource.wb.f((LevelPlayInitListener) this.receiver, (com.ironsource.ab) this.payload); break;
      case 17: com.vungle.ads.internal.w2.a((BidTokenCallback) this.receiver, (BidTokenRequest) this.payload); break;
      case 16: com.ironsource.sdk.controller.v.e((com.ironsource.sdk.controller.v) this.receiver, (String) this.payload); break;
      case 10: com.ironsource.pb.f((com.ironsource.pb) this.receiver, (Map) this.payload); break;
      // The receiver is a Context and the payload the handler's own type, reversed from the usual
      // pairing.
      case 15: com.inmobi.media.t5.a((Context) this.receiver, (com.inmobi.media.t5) this.payload); break;
      case 8: {
        ads_mobile_sdk.p32 banner = (ads_mobile_sdk.p32) this.receiver;
        String screenSize = (String) this.payload;
        // Checking the flag and adding the view both happen under the banner's lock, so no other
        // code synchronized on the same banner runs between them.
        synchronized (banner) {
          // The container is added only while banner.d reads false; otherwise the task does
          // nothing.
          if (!banner.d.get()) {
            FrameLayout frame = banner.c;
            Context context = frame.getContext();

            if (context != null) {
              // The new container fills its parent and is populated with the given screen size
              // before it is attached to the frame.
              FrameLayout adContainer = new FrameLayout(context);
              FrameLayout.LayoutParams params =
                  new FrameLayout.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              adContainer.setLayoutParams(params);

              AdViewPopulator.populate(context, adContainer, screenSize);
              frame.addView(adContainer);
            }
          }
        }
        break;
      }
      case 19: com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) this.receiver, (String) this.payload); break;
      case 7: com.vungle.ads.internal.util.p.a((String) this.receiver, (UnaryCallback) (com.vungle.ads.internal.f1) this.payload); break;
      case 12: com.inmobi.media.r3.a((com.inmobi.media.r3) this.receiver, (com.inmobi.media.qe0) this.payload); break;
      case 11: com.inmobi.media.r3.a((com.inmobi.media.r3) this.receiver, (com.inmobi.media.b70) this.payload); break;
      // Reached only for an opcode outside 0 to 20.
      default: com.inmobi.media.x90.a((com.inmobi.media.oa0) this.receiver, (Bitmap) this.payload); break;
    }
  }
}

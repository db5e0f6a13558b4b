/*
 * Holds a native-ad image as a mutable URI and drawable pair and reports a fixed scale of 1.0. The
 * drawable stays null until a caller assigns the public field.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ImageAsset extends NativeAd.Image {
   public Drawable drawable;
   public Uri uri;

   public ImageAsset(Uri uri) {
      super();
      this.uri = uri;
   }

   @Override
   public Drawable getDrawable() {
      return this.drawable;
   }

   @Override
   public double getScale() {
      return (double)1.0F;
   }

   @Override
   public Uri getUri() {
      return this.uri;
   }

   public ImageAsset() {
   }
}

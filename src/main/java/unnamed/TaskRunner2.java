/*
 * Runs one of thirty kinds of deferred work, chosen by type, with its inputs taken from the three
 * Object slots. Most cases only forward the slots to a static helper in an ad-network, mediation
 * or analytics SDK. The inline cases write bytes to a held stream, turn a share link into a post
 * through a redirect probe, scrape a post ID and query a media API, start WebView, run viewability
 * handling on a touch event, and merge collected signals into request parameters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.core.config.models.AdConfig;
import com.ironsource.R9;
import com.ironsource.V9;
import com.ironsource.Y8;
import com.ironsource.a2$c;
import com.ironsource.d3$a;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

public final class TaskRunner2 implements Runnable {
   /**
    * Selects the branch in run; 0 to 28 have their own cases and every other value takes the
    * default.
    */
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The creator must place in each slot exactly the type the chosen case casts it to, or run
    * throws ClassCastException.
    */
   public TaskRunner2(Object first, Object second, Object third, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(type) {
         case 0: {
            OutputStreamHolder holder = (OutputStreamHolder)first;
            byte[] data = (byte[])second;

            // Any exception from the write is caught and dropped without logging, so the task ends
            // quietly.
            try {
               OutputStream output = (OutputStream)holder.stream;
               output.write(data);
               return;
            } catch (Exception e) {
               return;
            }
         }
         // Passes a String and two JSON objects to the app-event logger's static helper.
         case 1:
            TTAppEventLogger.f((String)first, (JSONObject)second, (JSONObject)third);
            return;
         // Resolves a share link to its real URL by reading the redirect target instead of
         // following it, then resolves the post from that URL.
         case 2: {
            String shareUrl = (String)first;
            DownloadCallback callback = (DownloadCallback)second;
            Context context = (Context)third;
            OkHttpClient.Builder config = new OkHttpClient.Builder();
            // With redirects off, OkHttp returns the 3xx reply itself, whose Location header holds
            // the target; following redirects would hide it.
            config.followRedirects(false);
            config.followSslRedirects(false);
            OkHttpClient client = config.build();
            Request.Builder builder = new Request.Builder();
            builder.url(HostMapper.map(shareUrl));
            builder.method("HEAD", null);
            builder.header("User-Agent", "curl/7.87.0");
            builder.header("Accept", "*/*");
            Request request = builder.build();
            String finalUrl;

            try {
               // execute blocks the thread, so this case must not run on Android's main thread.
               Response response = client.newCall(request).execute();

               // Closes the response on both success and failure and keeps any close error as a
               // suppressed exception, as try-with-resources would.
               try {
                  int code = response.code();
                  finalUrl = response.headers().get("Location");
                  if (finalUrl == null) {
                     finalUrl = null;
                  }

                  Log.d("TEST", "Code = " + code);
                  Log.d("TEST", "Location = " + finalUrl);
                  if (finalUrl == null) {
                     // A reply without Location, such as a 200, is logged as a failure and leaves
                     // finalUrl null.
                     ContainerHelper.logFailure(shareUrl, "Share url has no Location header, http code " + code, null);
                  }
               } catch (Throwable error) {
                  try {
                     response.close();
                  } catch (Throwable closeError) {
                     error.addSuppressed(closeError);
                  }

                  throw error;
               }

               response.close();
            } catch (Exception e) {
               // Network errors and errors rethrown above also end with finalUrl null.
               Log.e("ThreadsDownloaderService", "getRealUrl: " + e.getMessage());
               ContainerHelper.logFailure(shareUrl, "Cannot resolve share url", e);
               finalUrl = null;
            }

            // Only a Location that differs from the input is followed; a null or unchanged URL
            // reports null to the callback.
            if (finalUrl != null && !finalUrl.equals(shareUrl)) {
               AppUtils.resolveThreadsPost(context, finalUrl, callback);
            } else {
               callback.onResult(null);
            }
            return;
         }
         // Takes a post URL, its ThreadsPost and a callback; the page is fetched with the app's
         // stored cookies and a mobile browser user agent.
         case 3: {
            String html = "";
            String url = (String)first;
            ThreadsPost postInfo = (ThreadsPost)second;
            DownloadCallback callback = (DownloadCallback)third;

            // Any fetch failure leaves html empty, so the pattern below finds nothing and the
            // callback hears null.
            try {
               Connection connection = Jsoup.connect(HostMapper.map(url));
               connection.cookies(App.getCookieMap());
               Connection.Request request = connection.request();
               Validate.notEmpty("User-Agent", "name");
               // Removing first leaves the request with only the mobile user agent instead of
               // jsoup's default.
               request.removeHeader("User-Agent");
               request.addHeader("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 16_6 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.6 Mobile/15E148 Safari/604.1");
               Document document = connection.get();
               // The page's markup as jsoup serializes it (trimmed when pretty-printing is on).
               html = document.outerHtml();
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Uses the first match only; page text containing "post_id":"31415" yields 31415, and
            // IDs that are not all digits do not match.
            Matcher m = Pattern.compile("\\\"post_id\\\":\\\"(\\d+)\\\"").matcher(html);
            String propertyId;
            if (m.find()) {
               propertyId = m.group(1);
            } else {
               propertyId = null;
            }

            // With no ID, the callback hears null first, and then the URL and an exception go to
            // the crash reporter.
            if (propertyId == null) {
               callback.onResult(null);
               CrashReporter.getInstance().log(url);
               CrashReporter.getInstance().recordException(new Exception("Cannot Download"));
            } else {
               GsonFactoryBuilder factoryBuilder = new GsonFactoryBuilder();
               factoryBuilder.nestingDepth = 1;
               Gson factory = factoryBuilder.create();
               Retrofit.Builder apiBuilder = new Retrofit.Builder();
               apiBuilder.baseUrl(HostMapper.map("https://i.instagram.com/"));
               JsonConverterFactory converterFactory = new JsonConverterFactory(factory);
               apiBuilder.addConverterFactory(converterFactory);
               // enqueue returns at once; the reply reaches the callback later through
               // DispatchHolder mode 17, together with the URL and post.
               apiBuilder.build().create(InstagramApi.class)
                  .fetchMediaInfo(App.getCookieString(), propertyId, "Mozilla/5.0 (iPhone; CPU iPhone OS 16_6 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.6 Mobile/15E148 Safari/604.1", "YOUR_IG_APP_ID")
                  .enqueue(new DispatchHolder(url, postInfo, callback, 17));
            }
            return;
         }
         // Cases 4, 5, 7 to 19, 21 to 24 and 26 to 28 only pass the three slots to a static SDK
         // helper; the casts fix the argument types each helper takes.
         case 4:
            V9.d((com.ironsource.se)first, (InitListener)second, (com.ironsource.se)third);
            return;
         case 5:
            V9.c((InitRequest)first, (Context)second, (InitListener)third);
            return;
         // Starts WebView using the provider's asynchronous startup when supported; otherwise it
         // does optional UI-thread work here and then posts the callback.
         case 6: {
            WebViewStartUpConfig config = (WebViewStartUpConfig)first;
            WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback)second;
            Context context = (Context)third;
            WebViewGlueCommunicator.getWebViewClassLoader();
            if (WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP.isSupportedByWebView()) {
               // Re-posting to the main looper makes onSuccess run on the main thread, whatever
               // thread the provider reports from.
               WebViewCompat.WebViewStartUpCallback startUpCallback = result -> new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
               WebViewGlueCommunicator.getFactory().startUpWebView(config, startUpCallback);
            } else {
               // When the config asks for UI-thread startup tasks, fetching the default user agent
               // is the one task done here; its string is discarded.
               if (config.shouldRunUiThreadStartUpTasks()) {
                  Context applicationContext = context.getApplicationContext();
                  WebSettings.getDefaultUserAgent(applicationContext);
               }

               // Without async support, the callback is still posted to the main thread, wrapped
               // as IndexedRunnable mode 3.
               Looper mainLooper = Looper.getMainLooper();
               (new Handler(mainLooper)).post(new IndexedRunnable(3, callback));
            }
            return;
         }
         case 7:
            Y8.c((Y8)first, (String)second, (LevelPlayImpressionDataListener)third);
            return;
         case 8:
            com.mbridge.msdk.config.dynamic.binddata.wrapper.a.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d)first, (String)second, third);
            return;
         case 9:
            com.mbridge.msdk.config.manager.a.b((com.mbridge.msdk.config.manager.a)first, (Context)second, (String)third);
            return;
         case 10:
            a2$c.c((com.ironsource.a2)first, (String)second, (com.ironsource.a2.d)third);
            return;
         case 11:
            com.ironsource.cb.o((com.ironsource.cb)first, (LevelPlayAdError)second, (LevelPlayAdInfo)third);
            return;
         case 12:
            com.ironsource.cb.b((com.ironsource.cb)first, (LevelPlayReward)second, (LevelPlayAdInfo)third);
            return;
         case 13:
            com.ironsource.cb.d((com.ironsource.ad)first, (LevelPlayReward)second, (String)third);
            return;
         case 14:
            com.ironsource.cb.c((Activity)first, (com.ironsource.cb)second, (String)third);
            return;
         case 15:
            com.inmobi.media.cp.a((com.inmobi.media.b70)first, (com.inmobi.media.cp)second, (String)third);
            return;
         case 16:
            d3$a.i((com.ironsource.d3)first, (View)second, (View)third);
            return;
         case 17:
            com.inmobi.media.fa0.a((com.inmobi.media.ia0)first, (ImageView)second, (ImageLoadCallback)third);
            return;
         case 18:
            com.ironsource.h3.b((com.ironsource.h3)first, (R9)second, (com.ironsource.k8)third);
            return;
         case 19:
            com.vungle.ads.internal.downloader.i.a((com.vungle.ads.internal.downloader.i)first, (com.vungle.ads.internal.downloader.l)second, (com.vungle.ads.internal.downloader.e)third);
            return;
         // Hands a touch event to the viewability resolver; a thrown ly3 is reported through the
         // listener's tracker with code 15004 and -1, and the event is recycled on every path.
         case 20: {
            ads_mobile_sdk.if3 viewableImpressionListener = (ads_mobile_sdk.if3)first;
            ads_mobile_sdk.dt1 viewabilityDetailResolver = (ads_mobile_sdk.dt1)second;
            MotionEvent event = (MotionEvent)third;

            try {
               viewabilityDetailResolver.a(event);
            } catch (ads_mobile_sdk.ly3 error) {
               ads_mobile_sdk.ts3 tracker = viewableImpressionListener.d;
               ads_mobile_sdk.lq0 eventId = ads_mobile_sdk.lq0.EVENT_ID_UNSPECIFIED;
               tracker.a.a(15004, -1L, null, error);
            } finally {
               // After recycle the MotionEvent must not be read, so its creator must stop using it
               // once this task is queued.
               event.recycle();
            }
            return;
         }
         case 21:
            com.ironsource.jc.P((com.ironsource.jc)first, (AdapterNativeAdData)second, (AdapterNativeAdViewBinder)third);
            return;
         case 22:
            com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l)first, (com.vungle.ads.internal.model.j3)second, (com.vungle.ads.internal.network.o)third);
            return;
         case 23:
            com.inmobi.media.lo.a((com.inmobi.media.lo)first, (com.inmobi.media.m3)second, (Context)third);
            return;
         case 24:
            com.ironsource.m6.O((Throwable)first, (FailureCallback)second, (com.ironsource.m6)third);
            return;
         case 25: {
            ads_mobile_sdk.mf3 provider = (ads_mobile_sdk.mf3)first;
            HashMap extraParams = (HashMap)second;
            Context context = (Context)third;
            ads_mobile_sdk.hl3 collectSignalsFor = provider.g;
            // Signals go into a fresh map first, so sources never see or change extraParams
            // directly.
            HashMap result = new HashMap<>();

            for (SignalSource next : (Set<SignalSource>)collectSignalsFor.a) {
               next.addTo(result);
            }

            // Order sets precedence: signals first, then whatever provider.a adds, then "f" and
            // "ctx", so the last two override any same-named key.
            extraParams.putAll(result);
            provider.a(extraParams);
            extraParams.put("f", "q");
            // ctx holds the Context object itself, so the map keeps a reference to it for as long
            // as the map lives.
            extraParams.put("ctx", context);
            return;
         }
         case 26:
            com.inmobi.media.nf0.a((com.inmobi.media.r3)first, (com.inmobi.media.nf0)second, (InMobiAdRequestStatus)third);
            return;
         case 27:
            com.inmobi.media.nf0.a((com.inmobi.media.nf0)first, (com.inmobi.media.l70)second, (Map)third);
            return;
         case 28:
            com.inmobi.media.nm0.a((AdConfig.WebAssetCacheConfig)first, (com.inmobi.media.nm0)second, (Context)third);
            return;
         // Runs for 29 and for any value not matched above, including negatives.
         default:
            com.ironsource.p2.b((com.ironsource.p2)first, (ImpressionDataListener)second, (com.ironsource.c9)third);
      }

   }
}

/*
 * Packs many small, unrelated roles into one class. The type number fixed at construction decides
 * which objects sit in first and second, and each method casts those two slots to what its role
 * expects. Roles seen here include a fragment lifecycle dispatcher kept per fragment manager, a
 * grouped linked map with a sentinel head, and a keyed lock table with a recycling pool. Others
 * are proto enum conversion through two maps, gRPC call and listener wrappers that count calls, an
 * HLS parser wrapper that filters manifests, a JSON response converter, an ECDSA private key
 * builder, emoji span collection, gradient color stops and download callbacks. A caller must pair
 * each method with a holder built for that method's role.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.offline.FilterableManifest;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.bumptech.glide.util.Preconditions;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.internal.EllipticCurvesUtil;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.util.SecretBigInteger;
import com.google.common.base.MoreObjects;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import io.grpc.Attributes;
import io.grpc.Compressor;
import io.grpc.Deadline;
import io.grpc.DecompressorRegistry;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import io.grpc.internal.InsightBuilder;
import io.grpc.internal.StreamListener;

import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;
import okio.Sink;
import okio.Source;
import retrofit2.Converter;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

public final class TypedHolder implements EmojiProcessCallback, Converter, HlsPlaylistParserFactory, ParsingLoadable.Parser, SocketStreams, ClientStreamListener, PlayerEventListener, CallbackRelay {
   // selects which role this holder plays
   public final int type;
   /**
    * Role-dependent slots. Each method casts them to the classes its role stores, so calling a
    * method on a holder built for another type fails with ClassCastException.
    */
   public Object first;
   public Object second;
   // type 16 dispatchers by fragment manager, see dispatcherOf()
   private static final Map<FragmentManager, TypedHolder> dispatchers = new WeakHashMap<>();

   /**
    * Builds the collection-backed roles. Type 20 gets two SparseIntArrays. Type 21 gets a head
    * sentinel whose key is null plus the key-to-entry map used by get, put and removeLast. Any
    * other type gets a HashMap plus the Pool that release uses.
    */
   public TypedHolder(int type) {
      this.type = type;
      switch (type) {
         case 20:
            this.first = new SparseIntArray();
            this.second = new SparseIntArray();
            return;
         case 21:
            this.first = new LinkedEntry(null);
            this.second = new HashMap<>();
            return;
         default:
            this.first = new HashMap<>();
            this.second = new Pool(25);
            return;
      }
   }

   /**
    * For a positive chunkSize the result is count divided by chunkSize, rounded down. For example,
    * count 5 and chunkSize 2 reset position at the second and fourth items, giving 2. The final
    * check adds one only when chunkSize is zero or negative, where the result becomes count plus
    * one.
    */
   public static int countChunks(int count, int chunkSize) {
      int position = 0;
      int chunks = 0;

      for (int index = 0; index < count; index++) {
         if (++position == chunkSize) {
            chunks++;
            position = 0;
         } else if (position > chunkSize) {
            chunks++;
            position = 1;
         }
      }

      return position + 1 > chunkSize ? chunks + 1 : chunks;
   }

   /**
    * Returns a Registry whose two maps are fresh and empty. No other field is set here.
    */
   public static Registry newRegistry() {
      Registry registry = new Registry();
      registry.forwardMap = new HashMap<>();
      registry.reverseMap = new HashMap<>();
      return registry;
   }

   /**
    * The type 16 dispatcher of a fragment manager, made on first use. androidx keeps its own in a
    * package-private field, so nested managers reach their parent's dispatcher here.
    */
   public static synchronized TypedHolder dispatcherOf(FragmentManager fragmentManager) {
      // The method synchronizes on the class, so two threads asking for the same manager get one
      // dispatcher. WeakHashMap holds its keys weakly, so an entry goes away once its manager is
      // otherwise unreachable.
      TypedHolder dispatcher = dispatchers.get(fragmentManager);
      if (dispatcher == null) {
         dispatcher = new TypedHolder(fragmentManager);
         dispatchers.put(fragmentManager, dispatcher);
      }
      return dispatcher;
   }

   /**
    * Notifies ancestors first. When this manager has a parent fragment, the dispatcher of that
    * fragment's parent manager runs with onlyRecursive true and repeats the climb, so the topmost
    * manager's pass runs first and this one's runs last. In a pass with onlyRecursive true, each
    * listener only has getClass() called on it, which throws NullPointerException for a null
    * element.
    */
   public void dispatchActivityCreated(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchActivityCreated(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk for the pre-attach event. It also reads the manager's context
    * through FragmentManagerLinks before climbing.
    */
   public void dispatchPreAttached(boolean onlyRecursive) {
      FragmentManager fragmentManager = (FragmentManager)this.second;
      Context context = FragmentManagerLinks.contextOf(fragmentManager);
      Fragment parent = FragmentManagerLinks.parentOf(fragmentManager);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchPreAttached(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk as dispatchActivityCreated, for the created event.
    */
   public void dispatchCreated(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchCreated(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk, for the destroyed event. Parents are reached through each parent
    * fragment's own parent manager.
    */
   public void dispatchDestroyed(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchDestroyed(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk, for the detached event.
    */
   public void dispatchDetached(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchDetached(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk, for the paused event.
    */
   public void dispatchPaused(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchPaused(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk for the attached event, reading the manager's context first as
    * dispatchPreAttached does.
    */
   public void dispatchAttached(boolean onlyRecursive) {
      FragmentManager fragmentManager = (FragmentManager)this.second;
      Context context = FragmentManagerLinks.contextOf(fragmentManager);
      Fragment parent = FragmentManagerLinks.parentOf(fragmentManager);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchAttached(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Forwards to the delegate stored in first. setCompressor, request, flush, cancel and the other
    * stream calls below forward the same way, each with one cast and no added state.
    */
   @Override
   public void halfClose() {
      ((PlayerEventListener)this.first).halfClose();
   }

   /**
    * Same ancestor-first walk, for the pre-created event.
    */
   public void dispatchPreCreated(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchPreCreated(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk, for the resumed event.
    */
   public void dispatchResumed(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchResumed(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk, for the save-state event.
    */
   public void dispatchSaveInstanceState(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchSaveInstanceState(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk, for the started event.
    */
   public void dispatchStarted(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchStarted(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Same ancestor-first walk, for the stopped event.
    */
   public void dispatchStopped(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchStopped(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Climbs to ancestors as the other dispatch methods do. Only the pass that is not recursive
    * matches listeners: a listener counts when its callback's first slot is this very fragment,
    * compared by identity.
    */
   public void dispatchViewCreated(Fragment fragment, View view, boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchViewCreated(fragment, view, true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
         FragmentManager fragmentManager = (FragmentManager)this.second;
         if (fragment == (Fragment)callback.first) {
            // one-shot callback: unregister it, then attach the view to its container
            TypedHolder dispatcher = this;
            // The list is locked so the scan by index sees a stable size and stable positions. The
            // outer for-each reads its own snapshot of the CopyOnWriteArrayList, so removing from
            // the list here does not disturb it.
            synchronized ((CopyOnWriteArrayList)dispatcher.first) {
               int size = ((CopyOnWriteArrayList)dispatcher.first).size();
               for (int index = 0; index < size; index++) {
                  // Only the first listener holding this exact callback is removed, and break ends
                  // the scan.
                  if (((Listener)((CopyOnWriteArrayList)dispatcher.first).get(index)).callback == callback) {
                     ((CopyOnWriteArrayList)dispatcher.first).remove(index);
                     break;
                  }
               }
            }
            // The callback keeps its FrameLayout container in second, beside the fragment in
            // first.
            FragmentPageAdapter.addViewToContainer(view, (FrameLayout)callback.second);
         }
      }
   }

   /**
    * Same ancestor-first walk, for the view-destroyed event.
    */
   public void dispatchViewDestroyed(boolean onlyRecursive) {
      Fragment parent = FragmentManagerLinks.parentOf((FragmentManager)this.second);
      if (parent != null) {
         dispatcherOf(parent.getParentFragmentManager()).dispatchViewDestroyed(true);
      }

      for (Listener listener : (CopyOnWriteArrayList<Listener>)this.first) {
         if (onlyRecursive) {
            listener.getClass();
            continue;
         }
         TypedHolder callback = listener.callback;
      }
   }

   /**
    * Looks up the first map. A missing mapping is reported to Diagnostics together with the enum,
    * and the method returns null rather than throwing, unlike toProtoEnum.
    */
   public Object fromProtoEnum(Enum protoEnum) {
      Object value = ((Map)this.first).get(protoEnum);
      if (value != null) {
         return value;
      }
      Diagnostics.reportFailure(protoEnum, "Unable to convert proto enum: ");
      return null;
   }

   /**
    * Returns and removes the most recently put value for the key, or null when the key has none.
    * Either way, the key's entry is created if needed and moved to just before the head.
    */
   public Object get(Key key) {
      HashMap entries = (HashMap)this.second;
      LinkedEntry entry = (LinkedEntry)entries.get(key);
      if (entry == null) {
         entry = new LinkedEntry(key);
         entries.put(key, entry);
      } else {
         // When an entry exists, the argument key is only touched; the stored entry keeps the key
         // object it was created with.
         key.touch();
      }

      // unlink the entry and relink it next to the head
      LinkedEntry next = entry.next;
      next.previous = entry.previous;
      entry.previous.next = next;
      (entry.previous = (entry.next = (LinkedEntry)this.first).previous).next = entry;
      entry.next.previous = entry;
      ArrayList values = entry.values;
      int size;
      if (values != null) {
         size = values.size();
      } else {
         size = 0;
      }

      // Values come back last in, first out. After put(k, x) and put(k, y), get(k) returns y, then
      // x, then null.
      if (size > 0) {
         ArrayList remaining = entry.values;
         size--;
         return remaining.remove(size);
      }
      return null;
   }

   /**
    * The one parameter is bound as SQL NULL when the id is null, and a comparison with = never
    * matches NULL in SQL, so the list is then empty.
    */
   public ArrayList getDependentWorkIds(String prerequisiteId) {
      WorkDatabase database = (WorkDatabase_Impl)this.first;
      PooledStatement statement = PooledStatement.obtain(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
      if (prerequisiteId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, prerequisiteId);
      }

      // The transaction assertion runs before the query. The list is presized from the cursor's
      // row count.
      database.assertNotSuspendingTransaction();
      Cursor cursor = database.query(statement);
      ArrayList ids;
      try {
         ids = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
         }
      } finally {
         // The finally block closes the cursor and releases the statement even when reading a row
         // throws.
         cursor.close();
         statement.release();
      }
      return ids;
   }

   /**
    * Type 20 role. Only the first SparseIntArray is emptied; the second keeps its entries.
    */
   public void clear() {
      ((SparseIntArray)this.first).clear();
   }

   /**
    * In this download callback, second holds the HomeFragment and first the post URL. The failure
    * is logged as an analytics event before the fragment is told.
    */
   public void onFailure() {
      HomeFragment fragment = (HomeFragment)this.second;
      Analytics.logEvent(fragment.getContext(), "download_failed", Analytics.bundleOf("source", "pinterest"));
      fragment.onDownloadFailed();
   }

   /**
    * Wraps one downloaded item as a ThreadsPost with a single AppPost. The author's name fills
    * both username and full name, the remote image URL is kept, and localPath is always the local
    * image path. A media type of video, in any letter case, also makes localPath the video URL.
    * The post is saved to the fragment's history store before it is shown.
    */
   public void onSuccess(String localPath, ParsedMedia media) {
      HomeFragment fragment = (HomeFragment)this.second;
      Analytics.logEvent(fragment.getContext(), "download_success", Analytics.bundleOf("source", "pinterest"));
      ThreadsPost threadsPost = new ThreadsPost();
      AppUser user = new AppUser();
      Credentials author = media.author;
      user.setUsername(author.name);
      user.setFullname(author.name);
      user.setUserAvatar(author.avatarUrl);
      threadsPost.setUser(user);
      ArrayList<AppPost> posts = new ArrayList<>();
      AppPost post = new AppPost();
      post.setCaption(media.caption);
      post.setUser(user);
      post.setPostUrl((String)this.first);
      post.setUsername(user.getUsername());
      post.setRemotePathImage(media.imageUrl);
      if ("video".equalsIgnoreCase(media.mediaType)) {
         post.setVideoUrl(localPath);
         post.setLocalPathImage(localPath);
      } else {
         post.setLocalPathImage(localPath);
      }

      posts.add(post);
      threadsPost.setLstPost(posts);
      fragment.historyStore.save(threadsPost);
      fragment.showPost(threadsPost);
   }

   /**
    * New keys are linked right after the head, so head.next holds keys that get has not yet moved,
    * while get relinks keys to the head.previous end. For example, put(a, x) then put(b, y) leaves
    * head.next = b and b.next = a. Values are appended to the entry's list, which is created on
    * first use.
    */
   public void put(Key key, Object value) {
      HashMap entries = (HashMap)this.second;
      LinkedEntry entry = (LinkedEntry)entries.get(key);
      if (entry == null) {
         entry = new LinkedEntry(key);
         entry.next = entry;
         LinkedEntry head = (LinkedEntry)this.first;
         entry.next = head.next;
         entry.previous = head;
         head.next = entry;
         entry.next.previous = entry;
         entries.put(key, entry);
      } else {
         key.touch();
      }

      ArrayList values = entry.values;
      if (values == null) {
         values = new ArrayList<>();
         entry.values = values;
      }

      values.add(value);
   }

   /**
    * Precondition: the key has an entry with at least one interested thread. Otherwise
    * checkNotNull or IllegalStateException fires before anything changes. Each call drops the
    * count by one: 2 becomes 1 and the entry stays, while 1 becomes 0 and the entry leaves the
    * map.
    */
   public void release(String safeKey) {
      LockEntry entry;
      synchronized (this) {
         entry = (LockEntry)((HashMap)this.first).get(safeKey);
         Preconditions.checkNotNull(entry, "Argument must not be null");
         int interestedThreads = entry.interestedThreads;
         if (interestedThreads < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                  + ", interestedThreads: " + entry.interestedThreads);
         }
         if ((entry.interestedThreads = interestedThreads - 1) == 0) {
            LockEntry removed = (LockEntry)((HashMap)this.first).remove(safeKey);
            // The removed entry is compared by equals with the one looked up. On a mismatch the
            // method throws after the entry is already out of the map.
            if (!removed.equals(entry)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                     + ", but actually removed: " + removed + ", safeKey: " + safeKey);
            }
            // recycle the entry while the pool holds fewer than 10
            Pool pool = (Pool)this.second;
            synchronized (pool.items) {
               if (pool.items.size() < 10) {
                  pool.items.offer(removed);
               }
            }
         }
      }
      // The unlock runs after the monitor on this is left, on the entry captured inside it, so the
      // entry's lock is released even when the entry was just pooled.
      entry.lock.unlock();
   }

   /**
    * Walks from head.next, the end that put fills, and returns the last value of the first entry
    * that still has one. Entries found empty are unlinked, dropped from the map and their key
    * touched. The walk returns null once it comes back to the head.
    */
   public Object removeLast() {
      LinkedEntry head = (LinkedEntry)this.first;
      LinkedEntry current = head.next;

      while (true) {
         boolean isHead = current.equals(head);
         Object key = current.key;
         Object removed = null;
         if (isHead) {
            return null;
         }

         ArrayList values = current.values;
         int size;
         if (values != null) {
            size = values.size();
         } else {
            size = 0;
         }

         if (size > 0) {
            ArrayList remaining = current.values;
            size--;
            removed = remaining.remove(size);
         }

         if (removed != null) {
            return removed;
         }

         // the entry is empty: drop it from the list and the map
         LinkedEntry next = current.next;
         next.previous = current.previous;
         current.previous.next = next;
         ((HashMap)this.second).remove(key);
         ((Key)key).touch();
         // current.next still points onward after the unlink, because only the neighbours' links
         // were changed.
         current = current.next;
      }
   }

   /**
    * Reverse lookup through the second map. A missing value throws GeneralSecurityException. The
    * catch of Throwable passes that exception, and any cast failure, through sneakyThrow
    * unchanged, so the checked exception leaves undeclared.
    */
   public Enum toProtoEnum(Object value) {
      try {
         Enum protoEnum = (Enum)((Map)this.second).get(value);
         if (protoEnum == null) {
            throw new GeneralSecurityException(Messages.format(value, "Unable to convert object enum: "));
         }
         return protoEnum;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void setCompressor(Compressor compressor) {
      ((PlayerEventListener)this.first).setCompressor(compressor);
   }

   @Override
   public Source source() {
      // Type 9 role: the source built from the exchange's web socket streams in the Exchange
      // constructor.
      return (SourceImpl)this.second;
   }

   @Override
   public Object getResult() {
      // Null until handleEmoji has added a span, because first is only created there.
      return (EmojiSpannable)this.first;
   }

   @Override
   public void request(int count) {
      ((PlayerEventListener)this.first).request(count);
   }

   @Override
   public void setDecompressorRegistry(DecompressorRegistry registry) {
      ((PlayerEventListener)this.first).setDecompressorRegistry(registry);
   }

   @Override
   public ParsingLoadable.Parser createPlaylistParser(HlsMultivariantPlaylist playlist, HlsMediaPlaylist previous) {
      // Wraps the delegate factory's parser in a type 11 holder that carries the stream keys from
      // second, so its parse() filters what it returns. The no-argument overload below does the
      // same.
      return new TypedHolder(((HlsPlaylistParserFactory)this.first).createPlaylistParser(playlist, previous), 11, (List)this.second);
   }

   @Override
   public void flush() {
      ((PlayerEventListener)this.first).flush();
   }

   @Override
   public void appendTimeoutInsight(InsightBuilder insight) {
      ((PlayerEventListener)this.first).appendTimeoutInsight(insight);
   }

   @Override
   public void headersRead(Metadata headers) {
      ((ClientStreamListener)this.first).headersRead(headers);
   }

   @Override
   public void cancel(Status status) {
      ((PlayerEventListener)this.first).cancel(status);
   }

   @Override
   public boolean isReady() {
      return ((PlayerEventListener)this.first).isReady();
   }

   @Override
   public void setMaxInboundMessageSize(int size) {
      ((PlayerEventListener)this.first).setMaxInboundMessageSize(size);
   }

   @Override
   public void optimizeForDirectExecutor() {
      ((PlayerEventListener)this.first).optimizeForDirectExecutor();
   }

   @Override
   public void setMaxOutboundMessageSize(int size) {
      ((PlayerEventListener)this.first).setMaxOutboundMessageSize(size);
   }

   @Override
   public void setMessageCompression(boolean enable) {
      ((PlayerEventListener)this.first).setMessageCompression(enable);
   }

   @Override
   public void setAuthority(String authority) {
      ((PlayerEventListener)this.first).setAuthority(authority);
   }

   @Override
   public void setFullStreamDecompression(boolean fullStreamDecompression) {
      ((PlayerEventListener)this.first).setFullStreamDecompression(fullStreamDecompression);
   }

   @Override
   public Attributes getAttributes() {
      return ((PlayerEventListener)this.first).getAttributes();
   }

   @Override
   public Object parse(Uri uri, InputStream options) throws IOException {
      // Delegates parsing first. The manifest is narrowed with copy(streamKeys) only when keys
      // were given; a null or empty list returns the manifest as parsed.
      FilterableManifest data = (FilterableManifest)((ParsingLoadable.Parser)this.first).parse(uri, options);
      List streamKeys = (List)this.second;
      if (streamKeys != null && !streamKeys.isEmpty()) {
         return (FilterableManifest)data.copy(streamKeys);
      }
      return data;
   }

   @Override
   public ParsingLoadable.Parser createPlaylistParser() {
      return new TypedHolder(((HlsPlaylistParserFactory)this.first).createPlaylistParser(), 11, (List)this.second);
   }

   @Override
   public void closed(Status status, ClientStreamListener.RpcProgress progress, Metadata trailers) {
      // Type 28 tracing listener built by start(). Its second is the holder that started the call,
      // whose SolverHolder config holds the counters, so start and close update the same config.
      // The outcome is counted with Status.isOk() before the delegate listener is told.
      SolverConfig config = ((SolverHolder)((TypedHolder)this.second).second).config;
      if (status.isOk()) {
         ((Counter)config.callsSucceeded).increment();
      } else {
         ((Counter)config.callsFailed).increment();
      }

      ((ClientStreamListener)this.first).closed(status, progress, trailers);
   }

   @Override
   public void setDeadline(Deadline deadline) {
      ((PlayerEventListener)this.first).setDeadline(deadline);
   }

   @Override
   public Object convert(Object value) throws IOException {
      ResponseBody body = (ResponseBody)value;
      // The Gson instance sits in first and the TypeAdapter for the target type in second.
      Gson config = (Gson)this.first;
      Reader reader = body.charStream();
      // The reader takes the Gson's strictness (legacy strict when none was set).
      JsonReader jsonReader = config.newJsonReader(reader);
      Object result;
      try {
         result = ((TypeAdapter)this.second).read(jsonReader);
         // After the value is read, anything but the document's end counts as leftover input,
         // and conversion fails.
         if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
         }
      } finally {
         // The body is closed in finally, so its stream is released whether reading succeeds,
         // fails or finds leftover input.
         body.close();
      }
      return result;
   }

   @Override
   public void writeMessage(InputStream message) {
      ((PlayerEventListener)this.first).writeMessage(message);
   }

   @Override
   public void messagesAvailable(StreamListener.MessageProducer source) {
      ((ClientStreamListener)this.first).messagesAvailable(source);
   }

   @Override
   public void drain() {
      ((PlayerEventListener)this.first).drain();
   }

   @Override
   public void onReady() {
      ((ClientStreamListener)this.first).onReady();
   }

   @Override
   public String toString() {
      // Only types 21, 28 and 29 get custom text; every other type uses Object.toString.
      switch (this.type) {
         case 21: {
            // Walks from head.previous backward, so the most recently fetched key is listed first.
            // Each key shows its value count, for example "GroupedLinkedMap( {a:2}, {b:0} )".
            StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
            LinkedEntry head = (LinkedEntry)this.first;
            LinkedEntry current = head.previous;
            boolean hasEntries = false;
            while (!current.equals(head)) {
               builder.append('{');
               builder.append(current.key);
               builder.append(':');
               ArrayList values = current.values;
               builder.append(values != null ? values.size() : 0);
               builder.append("}, ");
               current = current.previous;
               hasEntries = true;
            }

            if (hasEntries) {
               // The trailing comma and space are trimmed only when an entry was printed. An empty
               // map gives "GroupedLinkedMap(  )", with two spaces.
               builder.delete(builder.length() - 2, builder.length());
            }

            return builder.append(" )").toString();
         }
         case 28: {
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            // Types 28 and 29 print the same shape and differ only in the cast applied to the
            // delegate.
            helper.add("delegate", (ClientStreamListener)this.first);
            return helper.toString();
         }
         case 29: {
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add("delegate", (PlayerEventListener)this.first);
            return helper.toString();
         }
         default:
            return super.toString();
      }
   }

   @Override
   public void start(ClientStreamListener listener) {
      ((Counter)((SolverHolder)this.second).config.callsStarted).increment();
      System.currentTimeMillis();
      TypedHolder tracingListener = new TypedHolder(this, listener, false, 28);
      ((PlayerEventListener)this.first).start(tracingListener);
   }

   @Override
   public boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer glyph) {
      // Every path returns true, so the emoji pass continues. A glyph the system prefers to draw
      // gets no span. Otherwise the spannable is made at the first emoji, reusing the text when it
      // is already Spannable and copying it into a SpannableString when not, and each later emoji
      // adds its span to that same object.
      if (glyph.isPreferredSystemRender()) {
         return true;
      }
      if ((EmojiSpannable)this.first == null) {
         this.first = new EmojiSpannable(text instanceof Spannable ? (Spannable)text : new SpannableString(text));
      }
      // second must be set, since getClass() throws NullPointerException when it is null.
      this.second.getClass();
      TypefaceEmojiSpan span = new TypefaceEmojiSpan(glyph);
      ((EmojiSpannable)this.first).setSpan(span, start, end, 33);
      return true;
   }

   public EcdsaPrivateKey build() throws GeneralSecurityException {
      // The checks run in this order: a public key, a private value, 0 < value < curve order, a
      // NIST P-256, P-384 or P-521 curve, and finally that value times the generator equals the
      // public point. Each failure calls ExceptionThrowers.throwGeneralSecurity with its message
      // and returns null. Only a full pass builds the EcdsaPrivateKey, from the same two objects.
      EcdsaPublicKey publicKey = (EcdsaPublicKey)this.first;
      if (publicKey != null) {
         SecretBigInteger privateValue = (SecretBigInteger)this.second;
         if (privateValue != null) {
            BigInteger value = privateValue.getBigInteger(InsecureSecretKeyAccess.get());
            ECPoint publicPoint = publicKey.getPublicPoint();
            EcdsaParameters.CurveType curveType = publicKey.getParameters().getCurveType();
            BigInteger order = curveType.toParameterSpec().getOrder();
            if (value.signum() > 0 && value.compareTo(order) < 0) {
               ECParameterSpec spec = curveType.toParameterSpec();
               if (!EllipticCurvesUtil.isSameEcParameterSpec(spec, EllipticCurvesUtil.NIST_P256_PARAMS) && !EllipticCurvesUtil.isSameEcParameterSpec(spec, EllipticCurvesUtil.NIST_P384_PARAMS) && !EllipticCurvesUtil.isSameEcParameterSpec(spec, EllipticCurvesUtil.NIST_P521_PARAMS)) {
                  ExceptionThrowers.throwGeneralSecurity("spec must be NIST P256, P384 or P521");
                  return null;
               }
               if (value.signum() == 1) {
                  if (value.compareTo(spec.getOrder()) < 0) {
                     EllipticCurve curve = spec.getCurve();
                     ECPoint generator = spec.getGenerator();
                     EllipticCurvesUtil.checkPointOnCurve(generator, curve);
                     BigInteger coefficientA = spec.getCurve().getA();
                     BigInteger modulus = EllipticCurvesUtil.getModulus(curve);
                     JacobianPoint result = JacobianPoint.toJacobian(ECPoint.POINT_INFINITY, modulus);
                     JacobianPoint addend = JacobianPoint.toJacobian(generator, modulus);
                     // Montgomery ladder: computes value * generator
                     for (int bit = value.bitLength(); bit >= 0; bit--) {
                        if (value.testBit(bit)) {
                           result = JacobianPoint.addPoints(result, addend, coefficientA, modulus);
                           addend = JacobianPoint.doublePoint(addend, coefficientA, modulus);
                        } else {
                           addend = JacobianPoint.addPoints(result, addend, coefficientA, modulus);
                           result = JacobianPoint.doublePoint(result, coefficientA, modulus);
                        }
                     }
                     ECPoint point;
                     // A zero Z coordinate is the point at infinity in Jacobian form.
                     if (result.z.equals(BigInteger.ZERO)) {
                        point = ECPoint.POINT_INFINITY;
                     } else {
                        // back from Jacobian to affine coordinates
                        BigInteger zInverse = result.z.modInverse(modulus);
                        // Jacobian (X, Y, Z) maps to affine (X/Z², Y/Z³), which needs only one
                        // modular inverse of Z.
                        BigInteger zInverseSquared = zInverse.multiply(zInverse).mod(modulus);
                        point = new ECPoint(result.x.multiply(zInverseSquared).mod(modulus),
                              result.y.multiply(zInverseSquared).mod(modulus).multiply(zInverse).mod(modulus));
                     }
                     // The recomputed point is checked to lie on the curve before it is compared
                     // with the stored public point.
                     EllipticCurvesUtil.checkPointOnCurve(point, curve);
                     if (point.equals(publicPoint)) {
                        return EcdsaPrivateKey.builder().setPublicKey((EcdsaPublicKey)this.first).setPrivateValue((SecretBigInteger)this.second).build();
                     }
                     ExceptionThrowers.throwGeneralSecurity("Invalid private value");
                     return null;
                  }
                  ExceptionThrowers.throwGeneralSecurity("k must be smaller than the order of the generator");
                  return null;
               }
               ExceptionThrowers.throwGeneralSecurity("k must be positive");
               return null;
            }
            ExceptionThrowers.throwGeneralSecurity("Invalid private value");
            return null;
         }
         ExceptionThrowers.throwGeneralSecurity("Cannot build without a private value");
         return null;
      }
      ExceptionThrowers.throwGeneralSecurity("Cannot build without a ecdsa public key");
      return null;
   }

   @Override
   public Sink target() {
      return (TargetImpl)this.first;
   }

   public void reset() {
      // Type 12 and every other type end the same way, with both slots null.
      switch (this.type) {
         case 12:
            this.first = null;
            this.second = null;
            return;
         default:
            this.first = null;
            this.second = null;
            return;
      }
   }

   public TypedHolder(int type, boolean unused) {
      // Leaves both slots null for the caller to fill.
      this.type = type;
   }

   public TypedHolder(Object first, int type, Object second) {
      // General form that stores both slots as given. The playlist parser wrapper uses it with
      // type 11.
      this.type = type;
      this.first = first;
      this.second = second;
   }

   public TypedHolder(Object owner, Object first, ViewGroup group, int type) {
      this.type = type;
      this.first = first;
      this.second = group;
   }

   public TypedHolder(Object second, Object first, boolean unused, int type) {
      // Argument order is second, then first. start() uses this constructor with type 28 so that
      // the started holder lands in second.
      this.type = type;
      this.second = second;
      this.first = first;
   }

   public TypedHolder(int type, Object first) {
      // Stores first and leaves second null.
      this.type = type;
      this.first = first;
      this.second = null;
   }

   public TypedHolder(WorkDatabase_Impl database) {
      // Type 0 role used by getDependentWorkIds. It holds the database in first and an
      // InsertionAdapter over the same database in second.
      this.type = 0;
      this.first = database;
      this.second = new InsertionAdapter(database, 0);
   }

   public TypedHolder(Status status, Object second) {
      // Type 27 pairs a Status, rejected at once when null, with any second value.
      this.type = 27;
      Preconditions.checkNotNull(status, "status");
      this.first = status;
      this.second = second;
   }

   public TypedHolder(FragmentManager fragmentManager) {
      // Type 16 dispatcher. Its listeners sit in a CopyOnWriteArrayList so dispatch can iterate
      // while listeners are removed, and second holds the manager whose parents the dispatch
      // methods climb.
      this.type = 16;
      this.first = new CopyOnWriteArrayList<>();
      this.second = fragmentManager;
   }

   public TypedHolder(Exchange exchange) throws IOException {
      this.type = 9;
      RealWebSocket.Streams codec;
      // A single newWebSocketStreams call supplies both ends. Its sink is wrapped in first and
      // returned by target(), and its source is wrapped in second and returned by source().
      this.first = new TargetImpl(exchange, (codec = exchange.newWebSocketStreams()).getSink(), -1L, true);
      this.second = new SourceImpl(exchange, codec.getSource(), -1L, true);
   }

   public TypedHolder(Animator animator) {
      // Type 14 keeps the animator in second and leaves first empty.
      this.type = 14;
      this.first = null;
      this.second = animator;
   }

   public TypedHolder(ArrayList colors, ArrayList positions) {
      // Type 19 gradient stops: int colors in first and float positions in second, as parallel
      // arrays unboxed element by element. The size comes from colors, so positions needs at least
      // as many elements, and a null element fails on unboxing.
      this.type = 19;
      int size = colors.size();
      this.first = new int[size];
      this.second = new float[size];
      for (int index = 0; index < size; index++) {
         ((int[])this.first)[index] = (Integer)colors.get(index);
         ((float[])this.second)[index] = (Float)positions.get(index);
      }
   }

   public TypedHolder(int startColor, int endColor) {
      // Two stops, at positions 0 and 1.
      this.type = 19;
      this.first = new int[]{startColor, endColor};
      this.second = new float[]{0.0F, 1.0F};
   }

   public TypedHolder(int startColor, int centerColor, int endColor) {
      // Three stops, with the center color at position 0.5.
      this.type = 19;
      this.first = new int[]{startColor, centerColor, endColor};
      this.second = new float[]{0.0F, 0.5F, 1.0F};
   }

   public TypedHolder(EditText editText) {
      // Type 6 attaches an emoji text watcher to the field and installs one shared Editable
      // factory on it.
      this.type = 6;
      this.first = editText;
      EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
      this.second = watcher;
      editText.addTextChangedListener(watcher);
      // Double-checked creation. The unlocked test skips the lock once a factory exists, and the
      // second test inside the lock stops two threads from each building one.
      if (EmojiEditableFactory.instance == null) {
         Object lock = EmojiEditableFactory.lock;
         synchronized (lock) {
            if (EmojiEditableFactory.instance == null) {
               EmojiEditableFactory factory = new EmojiEditableFactory();
               try {
                  // Class.forName with initialize set to false resolves the class without running
                  // its static initializers. If lookup fails, the factory is still installed, with
                  // no watcher class.
                  EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                        EmojiEditableFactory.class.getClassLoader());
               } catch (Throwable ignored) {
                  // the watcher class is optional
               }
               EmojiEditableFactory.instance = factory;
            }
         }
      }
      editText.setEditableFactory(EmojiEditableFactory.instance);
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged. Callers write
      // throw sneakyThrow(...) only so the compiler sees the branch end.
      throw (T)thrown;
   }

   /** One registered fragment lifecycle callback (type 16) and whether it also hears nested fragment managers. */
   public static final class Listener {
      public final TypedHolder callback;
      public final boolean recursive;

      public Listener(TypedHolder callback, boolean recursive) {
         this.callback = callback;
         this.recursive = recursive;
      }
   }
}

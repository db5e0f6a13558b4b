/*
 * Bundles many single-method callbacks into one object. The constructor keeps an owner, an integer
 * kind and a payload, and each interface method casts owner and payload to the types its own use
 * expects. Methods serving several uses branch on kind, while the rest ignore it and assume one
 * fixed pairing. A caller must therefore match kind with the right owner and payload types, or a
 * ClassCastException follows at the cast. Nothing is shared between calls beyond these three final
 * fields, and work on state happens through the owner object itself.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.chromium.net.UrlResponseInfo;
import org.json.JSONObject;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Deadline;
import io.grpc.MethodDescriptor;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.SplashScreen;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class TaskCallbackDispatcher implements Function, OnSuccessListener, ResultCallback, IoRunnable, ComponentFactory, EventSink, SynchronizationGuard.CriticalSection, Continuation, GuardedWork, OnCompleteListener, AdapterSource, ProductsCallback, com.mbridge.msdk.config.component.load.downloader.database.c.a {
    /**
     * Set once in the constructor and never reassigned. Owner is the object a callback acts on and
     * payload is the extra argument captured with it; both are cast anew in each use.
     */
    public final Object owner; public final Object payload; public final int kind;

    /**
     * Argument order is owner, kind, payload. No type checking happens here, so a mismatch
     * surfaces only when a callback method runs.
     */
    public TaskCallbackDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind; this.owner = owner; this.payload = payload;
    }

    @Override public Object execute() {
        Object payload = this.payload;
        // The owner is cast before the switch, so both branches need a DownloadContext owner even
        // though each reads a different store from it.
        DownloadContext owner = (DownloadContext) this.owner;

        switch (this.kind) {
            case 16: {
                // Kind 16 deletes, in one statement, the stored events whose ids the payload
                // yields.
                Iterable<String> iterable = (Iterable<String>) payload;
                TaskQueue store = (TaskQueue) owner.eventStore;
                // getClass() acts only as a null check on the store, throwing before any database
                // work.
                store.getClass();
                // An empty id list returns at once, so a DELETE with nothing after the IN keyword
                // is never compiled.
                if (!iterable.iterator().hasNext()) return null;
                String query = "DELETE FROM events WHERE _id in ";
                // The output of TaskQueue.toIdList is appended directly after the fixed prefix
                // ending in "in ", so it has to form the parenthesised SQL list itself.
                store.getDatabase().compileStatement(query.concat(TaskQueue.toIdList(iterable))).execute();
                break;
            }

            default: {
                // Any other kind treats the payload as a map from log source to dropped-event
                // count. Each count is recorded as an invalid-payload drop for its source.
                Map<String, Integer> instanceState = (HashMap<String, Integer>) payload;
                for (Map.Entry<String, Integer> entry : instanceState.entrySet()) {
                    // The store is read from the owner and cast on every entry, and an empty map
                    // records nothing.
                    ClientHealthMetricsStore store2 = (ClientHealthMetricsStore) owner.metricsStore;
                    store2.recordLogEventDropped(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                break;
            }
        }
        return null;
    }

    /**
     * Both branches are identical, so kind does not change the behaviour. The owner is always the
     * tracker, and the payload is the callback that receives the result.
     */
    @Override public void onPostLoaded(ThreadsPost result) {
        boolean success;

        int kind = this.kind;
        Object payload = this.payload;
        InstagramDownloadTracker media = (InstagramDownloadTracker) this.owner;
        DownloadCallback callback = (DownloadCallback) payload;

        switch (kind) {
            case 3:
                // A load counts as successful only when a post object came back with at least one
                // entry, so null and an empty list both report failure.
                success = (result != null && result.getLstPost().size() != 0);
                // finish runs before the callback is handed the same result, null included.
                media.finish(success);
                callback.onPostLoaded(result);
                break;

            default:
                success = (result != null && result.getLstPost().size() != 0);
                media.finish(success);
                callback.onPostLoaded(result);
        }
    }

    /**
     * Kind 18: the paywall's products have arrived; they are kept by id, the plan cards get their
     * prices and the progress dialog goes.
     */
    @Override public void onProducts(List products) {
        // Each product is stored under its productId, so a later entry with the same id replaces
        // an earlier one. An empty list stores nothing but still binds the cards.
        UserProActivity activity = (UserProActivity) this.owner;
        for (Object product : products) {
            activity.offers.put(((com.android.billingclient.api.ProductDetails) product).productId, (com.android.billingclient.api.ProductDetails) product);
        }
        // Cards are bound only after the whole list has been stored, using fixed ids for the
        // yearly, monthly and weekly plans.
        activity.bindPlanCard(activity.yearlyCard, "yearly_2");
        activity.bindPlanCard(activity.monthlyCard, "monthly_2");
        activity.bindPlanCard(activity.weeklyCard, "weekly");
        // The payload is optional here; when no dialog was passed, nothing is dismissed.
        if (this.payload != null) ((android.app.ProgressDialog) this.payload).dismiss();
    }

    @Override public Object apply(Object input) {
        switch (this.kind) {
            // Kind 1 turns the installation identity into a campaigns request and sends it as a
            // blocking unary call. It returns the response with its expiry clamped.
            case 1: { 
                CampaignFetcher clientState = (CampaignFetcher) this.owner; 
                ImpressionHistory source = (ImpressionHistory) this.payload; 
                InstallationInfo installation = (InstallationInfo) input; 
                InAppApiClient client = clientState.apiClient;
                HeadlessLog.debug("Fetching campaigns from service.");
                SecurityProviderHelper securityHelper = client.securityHelper;
                // A failure to install the security provider is only printed, and the fetch still
                // goes ahead.
                try {
                    ProviderInstaller.installIfNeeded(securityHelper.context);
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
                CampaignStub stub = (CampaignStub) client.stubProvider.get();
                // Every field set on the request, signals and app-info builders is preceded by
                // copyOnWrite(); keep that pairing when adding a field.
                GeneratedBuilder requestBuilder = CampaignsRequest.newBuilder();
                AppInstance app = client.app;
                // ensureActive() is called before each read of the app options: here for the
                // sender id used as project number, and again below for the application id.
                app.ensureActive();
                String senderId = app.options.senderId;
                requestBuilder.copyOnWrite();
                ((CampaignsRequest) requestBuilder.instance).setProjectNumber(senderId);
                SeenCampaigns seen = source.getSeenCampaigns();
                requestBuilder.copyOnWrite();
                ((CampaignsRequest) requestBuilder.instance).setSeenCampaigns(seen);
                GeneratedBuilder signalsBuilder = ClientSignals.newBuilder();
                // Client signals carry the platform SDK level, the default locale string and the
                // time zone id, for example "30", "en_US" and "Europe/Paris".
                String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
                signalsBuilder.copyOnWrite();
                ((ClientSignals) signalsBuilder.instance).setPlatformVersion(platformVersion);
                String languageCode = Locale.getDefault().toString();
                signalsBuilder.copyOnWrite();
                ((ClientSignals) signalsBuilder.instance).setLanguageCode(languageCode);
                String timeZone = TimeZone.getDefault().getID();
                signalsBuilder.copyOnWrite();
                ((ClientSignals) signalsBuilder.instance).setTimeZone(timeZone);
                // If the package lookup fails, the error is logged and the version stays null, so
                // the isEmpty check below leaves the app version field unset.
                Context context = client.context;
                String versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("FIAM.Headless", "Error finding versionName : " + e.getMessage());
                    versionName = null;
                }
                if (!TextUtils.isEmpty(versionName)) {
                    signalsBuilder.copyOnWrite();
                    ((ClientSignals) signalsBuilder.instance).setAppVersion(versionName);
                }
                ClientSignals signals = (ClientSignals) signalsBuilder.build();
                requestBuilder.copyOnWrite();
                ((CampaignsRequest) requestBuilder.instance).setClientSignals(signals);
                GeneratedBuilder appBuilder = ClientAppInfo.newBuilder();
                app.ensureActive();
                String applicationId = app.options.applicationId;
                appBuilder.copyOnWrite();
                ((ClientAppInfo) appBuilder.instance).setGoogleAppId(applicationId);
                // The installation id and the token both come from the input value that the caller
                // chains into this function.
                String installationId = installation.installationId;
                appBuilder.copyOnWrite();
                ((ClientAppInfo) appBuilder.instance).setInstallationId(installationId);
                String token = installation.tokenResult.token;
                appBuilder.copyOnWrite();
                ((ClientAppInfo) appBuilder.instance).setInstallationToken(token);
                ClientAppInfo appInfo = (ClientAppInfo) appBuilder.build();
                requestBuilder.copyOnWrite();
                ((CampaignsRequest) requestBuilder.instance).setClientApp(appInfo);
                // The outer request is built only after the signals and app info have been nested
                // into it.
                CampaignsRequest request = (CampaignsRequest) requestBuilder.build();

                ServingStub servingStub = stub.stub;
                Channel channel = servingStub.channel;
                // The deadline goes onto a copy of the stub's call options; withDeadline returns
                // new options and leaves the stub's own unchanged.
                CallOptions baseSettings = servingStub.callOptions;
                // 30 second deadline, in nanoseconds
                Deadline.Ticker ticker = Deadline.getSystemTicker();
                Deadline deadline = Deadline.after(30000000000L, TimeUnit.NANOSECONDS, ticker);
                CallOptions settings = baseSettings.withDeadline(deadline);
                MethodDescriptor method = ServingMethods.fetchMethod;
                // The method descriptor is created lazily and shared through a static field. A
                // lock-free read comes first, then a second read under the class lock, so
                // concurrent first callers build it only once.
                if (method == null) {
                    synchronized (ServingMethods.class) {
                        method = ServingMethods.fetchMethod;
                        if (method == null) {
                            // Request and response codecs are built from the default message
                            // instances, which give them the message types to parse.
                            ProtoCodec requestCodec = new ProtoCodec(CampaignsRequest.getDefaultInstance());
                            ProtoCodec responseCodec = new ProtoCodec(CampaignsResponse.getDefaultInstance());
                            method = ServingMethods.fetchMethod = MethodDescriptor.newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing/FetchEligibleCampaigns")
                                    .setRequestMarshaller(requestCodec).setResponseMarshaller(responseCodec).build();
                        }
                    }
                }

                // Blocking unary call: drain the call's executor on this thread until the response arrives.
                ThreadlessQueue executor = new ThreadlessQueue();
                // The blocking stub-type option and the thread-less executor are attached to the
                // call options, so the call's callbacks queue up for this thread to run.
                CallOptions executorBuilder = settings.withOption(BlockingCalls.STUB_TYPE_KEY, StubKind.BLOCKING);
                CallOptions callOptions = executorBuilder.withExecutor(executor);
                ClientCall call = channel.newCall(method, callOptions);
                boolean interrupted = false;
                CampaignsResponse response;
                try {
                    // The call starts here, and the loop below runs queued callbacks on this
                    // thread until the future completes.
                    CallFuture future = BlockingCalls.futureUnaryCall(call, request);
                    while (!future.isDone()) {
                        try {
                            executor.waitAndDrain();
                        } catch (InterruptedException e) {
                            // An interrupt cancels the call but does not leave the loop, which
                            // keeps draining until the future is done. The thread's interrupt flag
                            // is restored in the finally block.
                            interrupted = true;
                            call.cancel("Thread interrupted", e);
                        }
                    }
                    // The executor is shut down only after the future is done, and only then is
                    // the response read.
                    executor.shutdown();
                    response = (CampaignsResponse) BlockingCalls.getUnchecked(future);
                } catch (RuntimeException | Error e) {
                    BlockingCalls.cancelAndThrow(call, e);
                    throw null;
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }

                // Expiry outside one minute to three days from now is replaced by one day from now.
                if (response.getExpirationTime() < System.currentTimeMillis() + 60000L
                        || response.getExpirationTime() > System.currentTimeMillis() + 259200000L) {
                    // For example, an expiry two hours away is kept, while one thirty seconds away
                    // or one a week away becomes now plus 86,400,000 ms.
                    CampaignsResponseBuilder responseBuilder = (CampaignsResponseBuilder) response.toBuilder();
                    responseBuilder.setExpirationTime(System.currentTimeMillis() + 86400000L);
                    response = (CampaignsResponse) responseBuilder.build();
                }
                return response; 
            }
            // Kind 10 counts one more foreground event. The stored counter entry is copied with
            // its value raised by one, then put into a copy of the rate-limit state under the
            // one-per-day limiter key.
            case 10: { 
                RateLimitState filter = (RateLimitState) this.owner; 
                RateLimit localFilter = (RateLimit) this.payload; 
                CounterEntry previousBreakdown = (CounterEntry) input; 
                ValueBuilder builder2 = CounterEntry.newBuilderFrom(previousBreakdown); 
                builder2.clearValue(); 
                // The value is cleared and then set to the previous value plus one, so a counter
                // at 4 comes back as 5.
                builder2.setValue(previousBreakdown.getValue() + 1L); 
                CounterEntry result3 = builder2.build(); 
                ProtoMessageWrapper builder = RateLimitState.newBuilderFrom(filter); 
                // These getClass() calls serve only as null checks; the payload limit is not
                // otherwise used in this branch.
                localFilter.getClass(); 
                builder.getClass(); 
                result3.getClass(); 
                builder.putLimits("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", result3); 
                RateLimitState result4 = (RateLimitState) builder.build(); 
                return (Object) result4; 
            }
            // The remaining kind loads up to loadBatchSize persisted events for the payload's
            // transport context from the database input. It then tops the batch up from other
            // priorities and attaches each event's metadata.
            default: { 
                TaskQueue store = (TaskQueue) this.owner; 
                TransportContext localFilter = (TransportContext) this.payload; 
                SQLiteDatabase database = (SQLiteDatabase) input; 
                StoreConfig source = store.config;
                ArrayList<PersistedEvent> records = store.loadEvents(database, localFilter, source.loadBatchSize);
                // Fill the batch with events of the other priorities.
                Priority[] priorities = Priority.values();
                int priorityCount = priorities.length;
                int i = 0;
                while (true) {
                    if (i >= priorityCount) {
                        break;
                    }
                    Priority insertion = priorities[i++];
                    // The context's own priority is skipped, because its events were loaded first.
                    if (insertion != localFilter.getPriority()) {
                        // Worked example: with a batch size of 200 and 150 events already loaded,
                        // the next priority may add at most 50. Once the batch is full, the loop
                        // stops without querying further priorities.
                        int remainingNeeded = source.loadBatchSize - records.size();
                        if (remainingNeeded <= 0) {
                            break;
                        }
                        // Each extra query reuses the same context with only the priority changed,
                        // visiting priorities in enum order.
                        TransportContext breakdown = localFilter.withPriority(insertion);
                        ArrayList<PersistedEvent> batch = store.loadEvents(database, breakdown, remainingNeeded);
                        records.addAll(batch);
                    }
                }

                HashMap<Long, Set<MetadataEntry>> metadataCache = new HashMap();
                // The filter lists every loaded id separated by commas, with none after the last,
                // so ids 5, 9 and 12 give event_id IN (5,9,12).
                StringBuilder sb = new StringBuilder();
                sb.append("event_id IN (");
                int recordIndex = 0;
                while (true) {
                    if (recordIndex >= records.size()) {
                        break;
                    }
                    sb.append(records.get(recordIndex).getId());
                    if (recordIndex < records.size() - 1) {
                        sb.append(',');
                    }
                    recordIndex++;
                }
                sb.append(')');
                // Only the id, name and value columns are read, for all rows of the listed events,
                // with no ordering requested.
                android.database.Cursor cursor = database.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), null, null, null, null);
                // The cursor is closed in finally, so it is released even if reading a row throws.
                try {
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set<MetadataEntry> metadataSet = metadataCache.get(eventId);
                        // Rows are grouped into a set per event id; the set is created on the
                        // first row seen for that id.
                        if (metadataSet == null) {
                            metadataSet = new HashSet();
                            metadataCache.put(eventId, metadataSet);
                        }
                        MetadataEntry metadata = new MetadataEntry(cursor.getString(1), cursor.getString(2));
                        metadataSet.add(metadata);
                    }
                } finally {
                    cursor.close();
                }

                ListIterator<PersistedEvent> iterator = records.listIterator();
                while (iterator.hasNext()) {
                    PersistedEvent record = iterator.next();
                    long eventId = record.getId();
                    // Events with no metadata rows stay exactly as loaded.
                    if (!metadataCache.containsKey(eventId)) {
                        continue;
                    }
                    // A new event is built from the old one plus all of its metadata pairs, and a
                    // fresh record keeps the original id and transport context.
                    EventInternal.Builder metadataBuilder = record.getEvent().toBuilder();
                    Set<MetadataEntry> metadataSet = metadataCache.get(eventId);
                    for (MetadataEntry metadata : metadataSet) {
                        metadataBuilder.addMetadata(metadata.name, metadata.value);
                    }
                    PersistedEvent updatedRecord = PersistedEvent.create(eventId, record.getTransportContext(), metadataBuilder.build());
                    // iterator.set replaces the record at its own position, so the batch keeps its
                    // load order.
                    iterator.set(updatedRecord);
                }
                return (Object) records; 
            } 
        }
    }

    /**
     * Picks the adapter class from the payload config's kind, then asks the owner registry to
     * create one for the request's key.
     */
    public Object resolveAdapter(AdapterRequest task) {
        AdapterRegistry registry = (AdapterRegistry) this.owner;
        AdapterConfig config = (AdapterConfig) this.payload;
        AdapterKey key = task.getKey();
        Class<?> clazz;
        switch (config.kind) {
            case 0: clazz = FirstKindAdapter.class; break;
            case 1: clazz = SecondKindAdapter.class; break;
            case 2: clazz = ThirdKindAdapter.class; break;
            case 3: clazz = FourthKindAdapter.class; break;
            // Any kind outside 0 to 3, negatives included, falls back to the default adapter.
            default: clazz = DefaultKindAdapter.class; break;
        }
        return registry.create(key, clazz);
    }

    /**
     * Fans each event out to the owner first and then to the payload. If the owner's call throws,
     * the payload never receives the event.
     */
    @Override
    public void forwardEvent(StreamEvent event) {
        EventSink listener1 = (EventSink) this.owner;
        EventSink listener2 = (EventSink) this.payload;
        listener1.forwardEvent(event);
        listener2.forwardEvent(event);
    }

    @Override
    public void onComplete(Task p0) {
        Object payload = this.payload;
        
        switch (this.kind) {
            // Kind 14 applies fetched remote settings on the splash screen. A failed task changes
            // nothing, so every previous setting stays in place.
            case 14: {
                SplashScreen screen = (SplashScreen) this.owner;
                RemoteSettings remoteConfig = (RemoteSettings) payload;
                if (p0.isSuccessful()) {
                    String str = remoteConfig.getString("in_app_update_config");
                    // The pending update is cleared before parsing, so a blank value or malformed
                    // JSON leaves no update pending.
                    UpdateManager.pendingUpdate = null;
                    if (!StringUtils.isBlank(str)) {
                        try {
                            JSONObject jSONObject = new JSONObject(str);
                            // Missing keys fall back to version 0 and a non-immediate mode. For
                            // {"current_version":42,"in_app_update_mode":"IMMEDIATE"} the policy
                            // gets 42 and 1, because the mode match ignores case.
                            int versionCode = jSONObject.optInt("current_version", 0);
                            boolean isImmediate = "immediate".equalsIgnoreCase(jSONObject.optString("in_app_update_mode"));
                            UpdateManager.pendingUpdate = new UpdatePolicy(versionCode, isImmediate ? 1 : 0, 1);
                        } catch (Exception e01) {
                            e01.printStackTrace();
                        }
                    }
                    // Boolean read of "force_install": active value first, then defaults, otherwise false.
                    boolean booleanValue = true;
                    ConfigValues values = remoteConfig.values;
                    Pattern falsePattern = ConfigValues.FALSE_PATTERN;
                    Pattern truePattern = ConfigValues.TRUE_PATTERN;
                    ConfigCache activeCache = values.activeCache;
                    String activeValue = ConfigValues.readString(activeCache, "force_install");
                    // An active value matching the true or false pattern decides the result, and
                    // that read is reported through notifyRead. Otherwise the default value
                    // decides in the same way without notifyRead. A default that is absent, or
                    // matches neither pattern, is logged and yields false. Example: active "maybe"
                    // with default "true" gives true.
                    resolve: {
                        if (activeValue != null) {
                            if (truePattern.matcher(activeValue).matches()) {
                                values.notifyRead("force_install", activeCache.getCurrent());
                                break resolve;
                            }
                            if (falsePattern.matcher(activeValue).matches()) {
                                values.notifyRead("force_install", activeCache.getCurrent());
                                booleanValue = false;
                                break resolve;
                            }
                        }
                        String defaultValue = ConfigValues.readString(values.defaultsCache, "force_install");
                        if (defaultValue != null) {
                            if (!truePattern.matcher(defaultValue).matches()) {
                                if (!falsePattern.matcher(defaultValue).matches()) {
                                    ConfigValues.logMissing("force_install", "Boolean");
                                }
                                booleanValue = false;
                            }
                        } else {
                            ConfigValues.logMissing("force_install", "Boolean");
                            booleanValue = false;
                        }
                    }
                    App.forceInstall = booleanValue;
                    // The package_install value is copied as returned, with no blank check.
                    App.installPackage = remoteConfig.getString("package_install");
                    // Everything in this block shares one try, so if any read or report throws,
                    // the remaining assignments and reports are skipped silently.
                    try {
                        long highEcpmIntervalMs = remoteConfig.getLong("ads_interval_high_ecpm_ms");
                        // Interval and reset-window values replace the current ones only when
                        // positive, so 0 or a negative value keeps the previous setting.
                        if (highEcpmIntervalMs > 0) App.highEcpmIntervalMs = highEcpmIntervalMs;
                        long normalIntervalMs = remoteConfig.getLong("ads_interval_normal_ms");
                        if (normalIntervalMs > 0) App.normalIntervalMs = normalIntervalMs;
                        // The session cap is assigned without that check, so a zero or negative
                        // value from the settings is stored as is.
                        ThrottleGate.limit = remoteConfig.getLong("ads_interstitial_session_cap_count");
                        long capResetMs = remoteConfig.getLong("ads_interstitial_cap_reset_ms");
                        if (capResetMs > 0) ThrottleGate.windowMillis = capResetMs;
                        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(screen.getApplicationContext());
                        // The strings reported below hold the values in effect after the
                        // positive-only overrides, not the raw fetched numbers.
                        String l1Str = String.valueOf(App.highEcpmIntervalMs);
                        fa.a.c(new SetUserPropertyTask(fa.a, null, "ads_interval_hiecpm_ms", l1Str, false));
                        String l2Str = String.valueOf(App.normalIntervalMs);
                        fa.a.c(new SetUserPropertyTask(fa.a, null, "ads_interval_normal_ms", l2Str, false));
                        String limitStr = String.valueOf(ThrottleGate.limit);
                        fa.a.c(new SetUserPropertyTask(fa.a, null, "ads_cap_count", limitStr, false));
                        String windowStr = String.valueOf(ThrottleGate.windowMillis);
                        fa.a.c(new SetUserPropertyTask(fa.a, null, "ads_cap_reset_ms", windowStr, false));
                        // The same four effective values are also packed into one bundle under
                        // separate keys.
                        Bundle extras = new Bundle();
                        extras.putLong("high_ecpm_interval_ms", App.highEcpmIntervalMs);
                        extras.putLong("normal_interval_ms", App.normalIntervalMs);
                        extras.putLong("session_cap_count", ThrottleGate.limit);
                        extras.putLong("cap_reset_ms", ThrottleGate.windowMillis);
                        fa.a(extras, "ads_interval_config_loaded");
                    } catch (Exception e2) {}
                }
                break;
            }
            default: {
                ads_mobile_sdk.lc3 worker = (ads_mobile_sdk.lc3) this.owner;
                TaskCompletionSource completion = (TaskCompletionSource) payload;
                synchronized (worker.f) {
                    worker.e.remove(completion);
                }
            }
        }
    }

    /**
     * Starts the update only when the reported availability equals 2 and an intent exists for
     * options built from the payload policy's update type. That same type is passed to
     * startUpdate.
     */
    @Override
    public void onSuccess(Object p0) {
        UpdateManager updater = (UpdateManager) this.owner;
        UpdatePolicy updateInfo = (UpdatePolicy) this.payload;
        int value = updateInfo.updateType;
        UpdateStatus state = (UpdateStatus) p0;
        if (state.availability == 2) {
            UpdateOptions options = new UpdateOptions(value);
            Object resultInfo = state.intentFor(options);
            if (resultInfo != null) {
                updater.startUpdate(state, value);
            }
        }
    }

    /**
     * Builds a version entry that pairs the owner's library name with the version the payload
     * extractor reads from the container's Context.
     */
    @Override public Object create(ComponentContainer input) { String name = (String) this.owner; LibraryVersionComponent.VersionExtractor extractor = (LibraryVersionComponent.VersionExtractor) this.payload; String version = extractor.extract(input.get(Context.class)); return (Object) new VersionEntry(name, version); } 

    @Override
    public void runIo() throws IOException {
        
        switch (this.kind) {
            // Kind 4 reads once from the owner's channel into the payload buffer and posts the
            // matching callback.
            case 4: {
                ChannelRequest connect = (ChannelRequest) this.owner;
                ByteBuffer data = (ByteBuffer) this.payload;
                // Without a channel the count stays -1, so the request is treated as finished
                // rather than read.
                int count = -1;
                if (connect.channel != null) {
                    // readCount is raised before the read, so it also counts a read that throws.
                    connect.readCount++;
                    count = connect.channel.read(data);
                }
                
                RequestCallbacks client = connect.callbacks;
                UrlResponseInfo logger = connect.responseInfo;
                
                // Any count other than -1, including 0, posts onReadCompleted with the same
                // buffer.
                if (count != -1) {
                    client.postRead(new CallbackTask(client, logger, data, 9), "onReadCompleted");
                } else {
                    if (connect.channel != null) connect.channel.close();
                    // The channel is closed first. compareAndSet from 5 to 7 then lets only one
                    // caller post the disconnect and success callbacks; in any state other than 5,
                    // nothing is posted.
                    boolean state = connect.state.compareAndSet(5, 7);
                    if (state) {
                        connect.post(new RequestTask(connect, 2), "fireDisconnect");
                        client.postTerminal(new CallbackNotifier(client, logger, 1), "onSucceeded");
                    }
                }
                break;
            }
            
            // Other kinds cache the payload state as a single-item Maybe on the owner store,
            // replacing whatever was cached before.
            default: {
                TimestampStore store = (TimestampStore) this.owner;
                RateLimitState lastState = (RateLimitState) this.payload;
                store.getClass();
                store.cachedFlow = Maybe.just(lastState);
            }
        }
    }

    /**
     * Removes the request id from the owner's pending map while holding the map's lock, then
     * returns the same task, so the chain continues with its result unchanged.
     */
    @Override public Object then(Task input) { RequestDeduplicator map = (RequestDeduplicator) this.owner; String id = (String) this.payload; synchronized (map) { ((Map) map.pending).remove(id); return input; } }

    @Override public void a(com.mbridge.msdk.config.component.load.downloader.database.b task) {
        com.mbridge.msdk.config.component.load.downloader.core.g downloadTask = (com.mbridge.msdk.config.component.load.downloader.core.g) this.owner;
        CountDownLatch latch = (CountDownLatch) this.payload;
        com.mbridge.msdk.config.component.load.downloader.core.g.a(downloadTask, latch, task);
    }

}

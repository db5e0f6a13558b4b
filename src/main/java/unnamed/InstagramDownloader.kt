/*
 * Collects an Instagram post's media and hands it to a callback, and also holds unrelated static
 * helpers for image-header probing, bit-level frame headers, logging, ad values and system
 * properties. fetchInstagramPost is the entry point. Share links go to an InstagramShareTask
 * thread. Other URLs get a story, reel or post label, a tracker stored under a new ThreadsPost,
 * and a TaskCallbackDispatcher, and then go to fetchPostMedia, which queues a Retrofit media-info
 * request answered by DownloadResponseHandler. tryDownloadSource walks sourceNames by index,
 * running each source on its own thread, while runInstagramScript runs the bundled asset scripts
 * and parseGraphqlPosts and parseShortcodeMedia turn JSON into post items.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.util.ParsableBitArray
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.math.BigDecimal
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.regex.Pattern
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import retrofit2.Retrofit
import org.chromium.net.ApiVersion
import uet.video.downloader.videodownloader.threads.App
import uet.video.downloader.videodownloader.threads.model.AppPost
import uet.video.downloader.videodownloader.threads.model.AppUser
import uet.video.downloader.videodownloader.threads.model.ThreadsPost

/**
 * Static helpers that fetch Instagram posts through a chain of download sources,
 * together with assorted parsing and logging utilities.
 */
class InstagramDownloader(@JvmField val mode: Int, @JvmField val payload: Any?) {

    companion object {
        /**
         * Fourteen entries, so indexes 0 to 13 are the only valid ones. parseAc4Frame reads index
         * 13 alone at 44100 Hz and indexes 0 to 13 at 48000 Hz.
         */
        @JvmField
        val frameSizeTable: IntArray = intArrayOf(
            2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400,
            2048
        )
        /**
         * The array order is the order tryDownloadSource tries the sources: index 0 is FDOWN and
         * index 3 is CLIPSSAVER. An index of 4 or more ends the chain with a null post.
         */
        @JvmField
        val sourceNames: Array<String> = arrayOf("FDOWN", "FASTVIDEOSAVE", "SIGNED_IN_MEDIA_API", "CLIPSSAVER")

        @JvmField
        val scriptLock = ScriptLockPool(23)

        @JvmField
        val executorPool = ExecutorPool(4)

        /**
         * The message comes before the condition. A false condition throws a malformed-container
         * ParserException with no cause.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun checkOrThrow(message: String, condition: Boolean) {
            if (!condition) throw ParserException.createForMalformedContainer(message, null)
        }

        /**
         * String.format runs only when the tag is loggable at DEBUG, so a disabled tag costs no
         * formatting, and a bad format string throws only when debug logging is on.
         */
        @JvmStatic
        fun logDebugFormat(tag: String, format: String, arg: Any?) {
            // The same possibly truncated tag is used for both isLoggable and Log.d, so the check
            // and the write always agree.
            val logTag = makeLogTag(tag)
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, String.format(format, arg))
            }
        }

        /**
         * The tag is built the same way as in logDebugFormat, and the exception is passed to Log.e
         * so its stack trace is logged.
         */
        @JvmStatic
        fun logError(tag: String, message: String, exception: Exception) {
            val logTag = makeLogTag(tag)
            if (Log.isLoggable(logTag, Log.ERROR)) {
                Log.e(logTag, message, exception)
            }
        }

        /**
         * The fixed 21-character tag bypasses makeLogTag. It is within the 23-character limit, so
         * isLoggable accepts it on every API level.
         */
        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logVerbose(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        /**
         * Parsers are tried in list order, and the first result other than UNKNOWN wins. A null
         * stream, an empty list, or every parser answering UNKNOWN gives UNKNOWN. An element that
         * is not an ImageHeaderParser throws ClassCastException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            someList: ArrayList<*>,
            inputStream: InputStream?,
            byteArrayPool: ArrayPool
        ): ImageHeaderParser.ImageType {
            if (inputStream == null) return ImageHeaderParser.ImageType.UNKNOWN

            // Every parser reads from the start, so the stream is rewound after each one. A stream
            // without mark support is first wrapped in RecyclableBufferedInputStream.
            val stream = if (inputStream.markSupported()) inputStream else RecyclableBufferedInputStream(inputStream, byteArrayPool)
            // The mark limit is 5 × 1024 × 1024 = 5,242,880 bytes. A parser reading past it can
            // make the later reset throw IOException.
            stream.mark(5 * 1024 * 1024)

            var i = 0
            val size = someList.size
            while (i < size) {
                val header = someList[i] as ImageHeaderParser
                // The reset runs in finally, so a parser that throws still leaves the stream
                // rewound, and its exception propagates to the caller.
                val result = try { header.getType(stream) } finally { stream.reset() }
                if (result != ImageHeaderParser.ImageType.UNKNOWN) return result
                i++
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            someList: ArrayList<*>,
            byteBuffer: ByteBuffer?
        ): ImageHeaderParser.ImageType {
            // After each parser the buffer position is set to 0, not to where it was on entry. A
            // buffer passed in at position 10 is therefore read from 0 by the second parser and is
            // left at 0.
            if (byteBuffer == null) return ImageHeaderParser.ImageType.UNKNOWN

            var i = 0
            val size = someList.size
            while (i < size) {
                val header = someList[i] as ImageHeaderParser
                val result = try { header.getType(byteBuffer) } finally { (byteBuffer as Buffer).position(0) }
                if (result != ImageHeaderParser.ImageType.UNKNOWN) return result
                i++
            }

            return ImageHeaderParser.ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            someList: ArrayList<*>,
            inputStream: InputStream?,
            byteArrayPool: ArrayPool
        ): Int {
            // A result of -1 means unknown orientation. The first parser that returns any other
            // value decides the result, and otherwise -1 comes back.
            if (inputStream == null) return -1

            val stream = if (inputStream.markSupported()) inputStream else RecyclableBufferedInputStream(inputStream, byteArrayPool)
            stream.mark(5 * 1024 * 1024)

            var i = 0
            val size = someList.size
            while (i < size) {
                val handler = someList[i] as ImageHeaderParser
                val result = try { handler.getOrientation(stream, byteArrayPool) } finally { stream.reset() }
                if (result != -1) return result
                i++
            }

            return -1
        }

        @JvmStatic
        fun parseAc4Frame(bits: ParsableBitArray): Ac4SyncFrameInfo {
            // Fields are read strictly in order, so every read below depends on the exact count of
            // bits consumed before it.
            val syncWord = bits.readBits(16)
            var frameSize = bits.readBits(16)
            val headerSize: Int
            // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
            // counts 7 bytes instead of 4. For example, a 16-bit size of 1000 with sync word 44097
            // gives 1000 + 4 + 2 = 1006.
            if (frameSize == 65535) {
                frameSize = bits.readBits(24)
                headerSize = 7
            } else {
                headerSize = 4
            }
            var totalSize = frameSize + headerSize
            if (syncWord == 44097) {
                // the sync word with CRC adds two trailing bytes
                totalSize += 2
            }
            // When this 2-bit field equals 3, further 2-bit groups follow for as long as each
            // continuation bit is set. Their values are discarded and only the position moves.
            if (bits.readBits(2) == 3) {
                do {
                    bits.readBits(2)
                } while (bits.readBit())
            }
            // The 10-bit counter ranges from 0 to 1023 and is used only modulo 5 below.
            val sequenceCounter = bits.readBits(10)
            // Thanks to short-circuiting, the 3 bits are read only when the flag bit is set, and
            // the 2 bits are skipped only when those 3 bits are non-zero.
            if (bits.readBit() && bits.readBits(3) > 0) {
                bits.skipBits(2)
            }
            val sampleRate = if (bits.readBit()) 48000 else 44100
            // The 4-bit index ranges from 0 to 15, so 14 and 15 always fall through to a sample
            // count of 0.
            val rateIndex = bits.readBits(4)

            var sampleCount: Int
            // At 44100 Hz only index 13 is accepted; any other index there yields 0.
            if (sampleRate == 44100 && rateIndex == 13) {
                sampleCount = frameSizeTable[rateIndex]
            } else if (sampleRate == 48000 && rateIndex < 14) {
                sampleCount = frameSizeTable[rateIndex]
                // The counter modulo 5 adds one sample for some indexes. For example, index 8 at
                // 48000 Hz gives 800, and with counter 7 (7 % 5 = 2) it becomes 801, while counter
                // 10 (remainder 0) leaves 800.
                when (sequenceCounter % 5) {
                    1, 3 -> if (rateIndex == 3 || rateIndex == 8) sampleCount++
                    2 -> if (rateIndex == 8 || rateIndex == 11) sampleCount++
                    4 -> if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) sampleCount++
                }
            } else {
                sampleCount = 0
            }
            return Ac4SyncFrameInfo(sampleRate, totalSize, sampleCount)
        }

        @JvmStatic
        fun parseBigDecimal(someString: String): BigDecimal {
            // The length check runs before the BigDecimal constructor, so a string over 10000
            // characters never reaches the parser.
            checkNumberLength(someString)
            val scale = BigDecimal(someString)
            // The scale is bounded in both directions. For example, "1E-20000" has scale 20000 and
            // "1E+20000" has scale -20000, and both throw.
            if (Math.abs(scale.scale().toLong()) < 10000L) {
                return scale
            }
            throw NumberFormatException("Number has unsupported scale: $someString")
        }

        @JvmStatic
        fun parseShortcodeMedia(html: String): JsonObject? {
            // The offset 14 is the length of the quoted key plus its colon, so parsing starts at
            // the value itself. A page without the key returns null.
            val index = html.indexOf("\"contextJSON\":")
            if (index < 0) return null
            try {
                JsonReader(StringReader(html.substring(index + 14))).use { reader ->
                    reader.isLenient = true
                    // Leniency and peek let the value follow after whitespace, but anything other
                    // than an object returns null.
                    if (reader.peek() != JsonToken.BEGIN_OBJECT) return null
                    // parseReader reads just one JSON value, so the HTML after the object is never
                    // consumed.
                    val contextJson = JsonParser.parseReader(reader).getAsJsonObject()
                    // graphql is consulted only when gql_data is absent or not an object. A
                    // missing shortcode_media, or any parse exception, gives null.
                    var shortcode = getObjectOrNull(contextJson, "gql_data")
                    if (shortcode == null) {
                        shortcode = getObjectOrNull(contextJson, "graphql")
                    }
                    return getObjectOrNull(shortcode, "shortcode_media")
                }
            } catch (e: Exception) {
                return null
            }
        }

        /** Runs the asset script of the given source (retried once for CLIPSSAVER) and returns its result. */
        @JvmStatic
        fun runInstagramScript(
            scriptName: String,
            pageUrl: String,
            tracker: InstagramDownloadTracker?
        ): StringPair {
            // Only CLIPSSAVER gets a second attempt, and that attempt happens only when the first
            // produced no video URL.
            val maxAttempts = if ("CLIPSSAVER" == scriptName) 2 else 1
            var result = StringPair(null, "error")
            for (attempt in 0 until maxAttempts) {
                // The 500 ms pause happens before each retry. If it is interrupted, the interrupt
                // flag is restored and the previous attempt's result is returned without a retry.
                if (attempt > 0) {
                    logScriptMessage(scriptName, "retrying $pageUrl")
                    try {
                        Thread.sleep(500)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return result
                    }
                }
                val attemptStart = System.currentTimeMillis()
                val context = App.appContext
                // Any name other than FASTVIDEOSAVE or FDOWN, CLIPSSAVER included, loads the
                // clipssaver asset.
                val assetName = when (scriptName) {
                    "FASTVIDEOSAVE" -> "fastvideosave_net.js"
                    "FDOWN" -> "fdown_vn.js"
                    else -> "clipssaver_downloader.js"
                }
                try {
                    // The whole asset is read as UTF-8 text, and use closes the reader even when
                    // reading fails.
                    val scriptText = BufferedReader(InputStreamReader(context.assets.open("instagram/$assetName"), Charsets.UTF_8), 8192).use { it.readText() }
                    // runBlocking blocks the calling thread until the script block finishes on the
                    // IO dispatcher. A result that is not a StringPair throws ClassCastException,
                    // which the Throwable branch turns into "error".
                    val value = runBlocking(Dispatchers.IO, InstagramScriptBlock(scriptText, pageUrl, null, 7))
                    result = value as StringPair
                } catch (le: LinkageError) {
                    Log.d("InstagramScript", "$assetName native library unavailable: ${le.message}")
                    result = StringPair(null, "native_unavailable")
                } catch (t: Throwable) {
                    Log.d("InstagramScript", "$assetName failed: ${t.message}")
                    result = StringPair(null, "error")
                }
                val durationMs = System.currentTimeMillis() - attemptStart
                val outcome = result.second
                val videoUrl = result.first
                val summary = StringBuilder()
                    .append("script run: ").append(outcome)
                    .append(" in ").append(durationMs).append("ms")
                // The result URL is cut to its first 500 characters in the log line only; the
                // returned pair keeps it whole.
                if (videoUrl != null) summary.append(", result=").append(videoUrl.take(500))
                logScriptMessage(scriptName, summary.toString())
                val eventParams = Bundle()
                eventParams.putString("ig_source", scriptName)
                eventParams.putString("ig_outcome", outcome)
                // The attempt number is 1-based, so a CLIPSSAVER retry is logged as attempt 2.
                eventParams.putLong("ig_script_attempt", (attempt + 1).toLong())
                eventParams.putLong("ig_duration_ms", durationMs)
                InstagramDownloadTracker.logEvent(eventParams, "ig_script_run")
                if (videoUrl != null) break
            }
            return result
        }

        @JvmStatic
        fun tryDownloadSource(
            index: Int,
            pageUrl: String,
            fallbackName: String,
            post: ThreadsPost,
            vd: TaskCallbackDispatcher
        ) {
            // The item list is replaced on each call, so items left by a failed earlier source
            // never mix into the next one's result.
            post.lstPost = ArrayList<AppPost>()
            // Past the last source name the chain ends: the dispatcher receives null and no thread
            // is started.
            if (index >= 4) {
                logScriptMessage("ALL", "no source worked for $pageUrl")
                vd.onPostLoaded(null)
                return
            }
            val sourceName = sourceNames[index]
            val tracker = InstagramDownloadTracker.forPost(post)
            val start = System.currentTimeMillis()
            // next carries the same arguments as this call and is handed to the media task. When a
            // source is skipped, it is run directly instead.
            val next = SourceFallbackTask(index, pageUrl, fallbackName, post, vd)
            val handler = Handler(Looper.getMainLooper())
            if ("SIGNED_IN_MEDIA_API" == sourceName) {
                val cookie = App.getCookieString()
                if (cookie != null) {
                    // The cookie counts only when it holds at least one non-whitespace code point.
                    // For example, "  " is skipped, while " a" starts the task once offset 1 is
                    // reached.
                    var offset = 0
                    while (offset < cookie.length) {
                        val codePoint = cookie.codePointAt(offset)
                        if (!Character.isWhitespace(codePoint)) {
                            Thread(InstagramMediaTask(fallbackName, sourceName, handler, post, vd, pageUrl, next, start, tracker)).start()
                            return
                        }
                        offset += Character.charCount(codePoint)
                    }
                }
                // A null or blank cookie records a "skipped" attempt and runs next synchronously
                // on the calling thread, so the chain moves on without a new thread.
                logScriptMessage(sourceName, "skipped: not signed in")
                tracker.recordAttempt(sourceName, "skipped", start)
                next.run()
                return
            }
            // Every other source runs InstagramMediaTask on a fresh thread, so this method returns
            // before the source finishes.
            Thread(InstagramMediaTask(sourceName, pageUrl, tracker, fallbackName, post, start, handler, next, vd)).start()
        }

        @JvmStatic
        fun deliverPost(
            shortcode: String?,
            pageUrl: String?,
            scriptName: String?,
            post: ThreadsPost,
            callback: ResultCallback,
            submitScriptRun: Runnable,
            tracker: InstagramDownloadTracker?,
            startTime: Long
        ) {
            // An empty username is replaced by the script name when one is given, and otherwise by
            // "instagram".
            if (StringUtils.isEmpty(post.user.username)) {
                post.user.username = if (StringUtils.isNotEmpty(scriptName)) scriptName else "instagram"
            }
            // Item preparation runs on the calling thread before anything is posted to the main
            // looper.
            PostPreparer.prepare(App.appContext, post.lstPost, post.user.username)
            // PostTask runs on the main thread, after this method has returned.
            Handler(Looper.getMainLooper()).post(PostTask(post, shortcode, pageUrl, tracker, startTime, submitScriptRun, callback))
        }

        @JvmStatic
        fun makeLogTag(tag: String): String {
            // Below API 26, tags longer than 23 characters are rejected by Log.isLoggable.
            // "TRuntime." takes 9 characters, so only the first 14 characters of tag survive
            // there.
            return if (Build.VERSION.SDK_INT < 26) {
                val name = "TRuntime.$tag"
                if (name.length > 23) name.substring(0, 23) else name
            } else {
                "TRuntime.$tag"
            }
        }

        @JvmStatic
        fun getCronetApiLevel(): Int {
            // Only the part before the first dot is parsed. For example, "58.0.1" gives 58 and
            // uses getApiLevel, while 59 or more uses the maximum available level. A non-numeric
            // major part throws NumberFormatException.
            return if (ApiVersion.getCronetVersion().split(".")[0].toInt() < 59) {
                ApiVersion.getApiLevel()
            } else {
                ApiVersion.getMaximumAvailableApiLevel()
            }
        }

        @JvmStatic
        fun buildBundleList(creator: Function<Bundle, *>, someList: ArrayList<*>): ImmutableList<*> {
            // Bundles are mapped in list order. ImmutableList.Builder rejects null, so a creator
            // that returns null throws NullPointerException.
            val builder = ImmutableList.builder<Any?>()
            var i = 0
            while (i < someList.size) {
                val bundle = someList[i] as Bundle
                builder.add(creator.apply(bundle))
                i++
            }
            return builder.build()
        }

        @JvmStatic
        fun writeFrameHeader(size: Int, out: ParsableByteArray) {
            // Seven bytes: four fixed, then size as a 24-bit big-endian value. For example, 0x012345
            // gives 0x01, 0x23, 0x45. Higher bits of size are dropped.
            out.reset(7)
            // The array is fetched after reset, because reset allocates a new array when the old
            // one is shorter than seven bytes.
            val data = out.data
            data[0] = -84
            data[1] = 64
            data[2] = -1
            data[3] = -1
            data[4] = (size shr 16 and 255).toByte()
            data[5] = (size shr 8 and 255).toByte()
            data[6] = (size and 255).toByte()
        }

        /** Starts every deferred and completes [continuation] once all of them have finished. */
        @JvmStatic
        fun awaitAll(list: List<Deferred<*>>, continuation: Continuation<Any?>): Any? {
            // An empty list returns Unit at once without suspending or touching continuation.
            if (list.isEmpty()) {
                return Unit
            }
            // The list is copied to an array only so it can be spread into the vararg awaitAll.
            val deferreds = list.toTypedArray()
            // Suspends (or returns at once when every job has finished) through the coroutine
            // library's own awaitAll, resuming continuation with Unit.
            return (suspend { kotlinx.coroutines.awaitAll(*deferreds); Unit }).startCoroutineUninterceptedOrReturn(continuation)
        }

        /** Waits for each job of the list in turn. */
        @JvmStatic
        suspend fun awaitEach(list: List<*>) {
            // Jobs are joined one after another, so the total wait is set by the slowest job. join
            // returns even for a failed or cancelled job, and an element that is not a Job throws
            // ClassCastException.
            for (job in list) {
                (job as Job).join()
            }
        }

        @JvmStatic
        fun fetchInstagramPost(requestedUrl: String, pd: DownloadCallback) {
            // Share links bypass tracker setup and go straight to a share-resolving thread,
            // starting with count 0.
            if (requestedUrl.contains("/share/")) {
                val start = System.currentTimeMillis()
                Thread(InstagramShareTask(requestedUrl, start, pd, 0)).start()
                return
            }
            val result = ThreadsPost()
            val trackers = InstagramDownloadTracker.trackers
            // Story markers are checked first, so a URL containing both "/s/" and "/reel/" is
            // labelled story.
            val sourceType = when {
                requestedUrl.contains("/stories/") || requestedUrl.contains("/s/") -> "story"
                requestedUrl.contains("/reel/") || requestedUrl.contains("/reels/") -> "reel"
                else -> "post"
            }
            val tracker = InstagramDownloadTracker(sourceType)
            // The tracker is stored under the new post object, so later lookups must pass this
            // same ThreadsPost instance.
            trackers[result] = tracker
            val vd = TaskCallbackDispatcher(tracker, 3, pd)
            try {
                // Only the part before the first "?" is used for the request, while the full URL
                // is passed along. For example, "/p/ABC/?x=1" becomes "/p/ABC/".
                fetchPostMedia(Pattern.compile("\\?").split(requestedUrl)[0], requestedUrl, result, vd)
            } catch (e: Exception) {
                e.printStackTrace()
                // The crash report is sent only when a cookie string is present, but the
                // dispatcher always receives null.
                if (!App.getCookieString().isEmpty()) {
                    CrashReporter.getInstance().recordException(e)
                }
                vd.onPostLoaded(null)
            }
        }

        @JvmStatic
        fun rethrowIfNonEmpty(list: List<*>) {
            // Only the first element is thrown; later elements are ignored. An empty list returns
            // normally.
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw iterator.next() as Throwable
            }
        }

        @JvmStatic
        fun logScriptMessage(source: String, message: String) {
            Log.d("InstagramDownloader", "[$source] $message")
        }

        @JvmStatic
        fun fetchPostMedia(
            remoteUrl: String,
            originalUrl: String?,
            post: ThreadsPost,
            vd: TaskCallbackDispatcher?
        ) {
            // The start time is taken before the client is built, so the duration measured by the
            // response handler includes client setup.
            val tracker = InstagramDownloadTracker.forPost(post)
            val apiStart = System.currentTimeMillis()
            val client: Retrofit
            // Reel URLs use the default client; other URLs get a client whose interceptor is
            // HostMapper, so redirects and follow-up requests go to the same server too.
            if (isReelUrl(remoteUrl)) {
                val builder = Retrofit.Builder()
                builder.baseUrl(HostMapper.map("https://www.instagram.com/"))
                client = builder.build()
            } else {
                val config = OkHttpClient.Builder()
                config.addInterceptor(HostMapper())
                val httpClient = config.build()
                val builder = Retrofit.Builder()
                builder.client(httpClient)
                builder.baseUrl(HostMapper.map("https://www.instagram.com/"))
                client = builder.build()
            }
            val instagramApi = client.create(InstagramApi::class.java) as InstagramApi
            val cookies = App.getCookieString()
            var mediaType = "p"
            // The order is /p/ first, then reel, then /tv/. A URL matching none of them keeps "p".
            mediaType = if (!Pattern.compile(".*instagram.com.*\\/p\\/([0-9A-z_\\-]+)+").matcher(remoteUrl).find()) {
                if (isReelUrl(remoteUrl)) "reel"
                else if (Pattern.compile(".*instagram.com.*\\/tv\\/([0-9A-z_\\-]+)+").matcher(remoteUrl).find()) "tv"
                else mediaType
            } else {
                mediaType
            }
            // The shortcode may be null when no pattern matches, and it is still sent with the
            // request.
            val shortcode = extractShortcode(remoteUrl)
            // The call returns at once; the outcome, success or failure, reaches
            // DownloadResponseHandler asynchronously.
            instagramApi.getMediaInfo(cookies, mediaType, shortcode).enqueue(DownloadResponseHandler(apiStart, vd, tracker, remoteUrl, originalUrl, post) as Callback<ResponseBody>)
        }

        @JvmStatic
        fun isReelUrl(url: String): Boolean {
            // find() lets the pattern match anywhere in the string, so query text or fragments do
            // not prevent a match.
            return Pattern.compile(".*instagram.com.*\\/reel\\/([0-9a-zA-z_\\-]+)+").matcher(url).find()
        }

        @JvmStatic
        fun extractShortcode(url: String): String? {
            // The patterns are tried in order /p/, reel, /tv/, and the first that matches supplies
            // group 1. For example, a path "/p/ABC123/" yields "ABC123". Each branch matches a
            // second time only to read the group.
            if (Pattern.compile(".*instagram.com.*\\/p\\/([0-9A-z_\\-]+)+").matcher(url).find()) {
                val matcher = Pattern.compile(".*instagram.com.*\\/p\\/([0-9A-z_\\-]+)+").matcher(url)
                if (matcher.find()) return matcher.group(1)
            } else if (isReelUrl(url)) {
                val matcher = Pattern.compile(".*instagram.com.*\\/reel\\/([0-9a-zA-z_\\-]+)+").matcher(url)
                if (matcher.find()) return matcher.group(1)
            } else if (Pattern.compile(".*instagram.com.*\\/tv\\/([0-9A-z_\\-]+)+").matcher(url).find()) {
                val matcher = Pattern.compile(".*instagram.com.*\\/tv\\/([0-9A-z_\\-]+)+").matcher(url)
                if (matcher.find()) return matcher.group(1)
            }
            return null
        }

        @JvmStatic
        fun checkNumberLength(someString: String) {
            // The limit is 10000 characters. Because the string is longer than that, taking its
            // first 30 characters for the message cannot go out of range.
            if (someString.length > 10000) {
                throw NumberFormatException("Number string too large: " + someString.substring(0, 30) + "...")
            }
        }

        @JvmStatic
        fun getSystemPropertyLong(propertyName: String, defaultValue: Long, min: Long, max: Long): Long {
            // An absent property, or one hidden by a SecurityException, returns defaultValue
            // without checking it against min and max.
            val value = try { System.getProperty(propertyName) } catch (e: SecurityException) { null } ?: return defaultValue
            val parsed = value.toLongOrNull() ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
            // Both bounds are inclusive. For example, with range 1..10 the value "10" is returned
            // and "0" throws IllegalStateException.
            if (min <= parsed && parsed <= max) {
                return parsed
            }
            throw IllegalStateException("System property '$propertyName' should be in range $min..$max, but is '$parsed'")
        }

        @JvmStatic
        fun getSystemPropertyInt(default: Int, mask: Int, propertyName: String): Int {
            // Bit value 8 of mask selects the upper bound: mask 8 allows up to Int.MAX_VALUE, mask
            // 0 up to 2097150. The lower bound is always 1, so toInt never overflows.
            val max = if ((mask and 8) != 0) Int.MAX_VALUE else 2097150
            return getSystemPropertyLong(propertyName, default.toLong(), 1L, max.toLong()).toInt()
        }

        @JvmStatic
        fun parseAdValue(json: JsonObject): ads_mobile_sdk.xc? {
            try {
                val typeNum = bp6.b(json.get("type_num").getAsInt())
                val value = json.get("value").getAsLong()
                val precision = json.get("precision_num").getAsInt()
                // precision_num values 1, 2 and 3 become 2, 3 and 4, and any other number becomes
                // 1.
                val precisionValue = when (precision) {
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    else -> 1
                }
                val currencyCode = json.get("currency").getAsString()
                return ads_mobile_sdk.xc(typeNum, value, precisionValue, currencyCode)
            } catch (e: Exception) {
                // A missing or mistyped field lands here. The exception's message, or its class
                // name when the message is null, is recorded and the method returns null.
                b36.e(e).s.add(e.message ?: e.javaClass.name)
                return null
            }
        }

        /** Builds an ad value from its named type and precision fields. */
        @JvmStatic
        fun parseNamedAdValue(json: JsonObject): ads_mobile_sdk.xc {
            val type = ads_mobile_sdk.ds1.a(json, "type", "")
            val precision = ads_mobile_sdk.ds1.a(json, "precision", "")
            val currencyCode = ads_mobile_sdk.ds1.a(json, "currency", "")
            // A missing or unreadable value stays 0 instead of failing the whole parse.
            var value = 0L
            try {
                value = json.get("value").getAsLong()
            } catch (e: Exception) {
            }
            val adType = when (type) {
                "ONE_PIXEL" -> {
                    // ONE_PIXEL values are divided by 1000 with integer division, so 2500 becomes
                    // 2 and 999 becomes 0.
                    value /= 1000L
                    ads_mobile_sdk.zc.ONE_PIXEL
                }
                "CPM" -> ads_mobile_sdk.zc.CPM
                "CPC" -> ads_mobile_sdk.zc.CPC
                else -> ads_mobile_sdk.zc.UNKNOWN
            }
            // Unrecognised precision names, including an empty string, map to 1.
            val precisionValue = when (precision) {
                "PUBLISHER_PROVIDED" -> 3
                "PRECISE" -> 4
                "ESTIMATED" -> 2
                else -> 1
            }
            return ads_mobile_sdk.xc(adType, value, precisionValue, currencyCode)
        }

        @JvmStatic
        fun parseGraphqlPosts(json: String, pageUrl: String?, post: ThreadsPost): Boolean {
            try {
                val parsed = JsonParser.parseString(json)
                val obj = parsed.getAsJsonObject()
                // nodes is used only when its element is a JsonArray. Absence or emptiness returns
                // false.
                val nodes = if (obj.has("nodes")) {
                    val node = obj.get("nodes")
                    if (node is JsonArray) obj.getAsJsonArray("nodes") else null
                } else {
                    null
                }
                // A missing, non-array or empty nodes field returns false before the post is
                // touched.
                if (nodes == null || nodes.size() == 0) {
                    return false
                }
                val basicInfo = getObjectOrNull(obj, "basicInfo")
                val userProfile = getObjectOrNull(obj, "userProfile")
                // The same caption is copied onto every item of the post.
                val caption = getStringOrEmpty(basicInfo, "caption")
                var i = 0
                while (i < nodes.size()) {
                    val item = (nodes[i] as JsonElement).getAsJsonObject()
                    var mediaUrl = getStringOrEmpty(item, "mediaUrl")
                    val downloadUrl = getStringOrEmpty(item, "downloadUrl")
                    val displayUrl = getStringOrEmpty(item, "displayUrl")
                    var isVideo = false
                    if (item.has("isVideo")) {
                        val isVideoElement = item.get("isVideo")
                        if (!(isVideoElement is JsonNull)) {
                            isVideo = item.get("isVideo").getAsBoolean()
                        }
                    }
                    // downloadUrl is used only when mediaUrl is empty. A node with both empty is
                    // skipped without adding an item.
                    if (mediaUrl.isEmpty()) {
                        mediaUrl = downloadUrl
                    }
                    if (mediaUrl.isEmpty()) {
                        i++
                        continue
                    }
                    val itemPost = AppPost()
                    itemPost.caption = caption
                    // Each item gets the parse time, not a time from the JSON.
                    itemPost.createTime = System.currentTimeMillis()
                    itemPost.postUrl = pageUrl
                    if (isVideo) {
                        // A video uses displayUrl as its preview and falls back to the media URL
                        // when that is empty. An image uses the media URL as its picture.
                        var previewUrl = displayUrl
                        if (previewUrl.isEmpty()) {
                            previewUrl = mediaUrl
                        }
                        itemPost.remotePathImage = previewUrl
                        itemPost.videoUrl = mediaUrl
                    } else {
                        itemPost.remotePathImage = mediaUrl
                    }
                    // Items are appended to the existing list, which is not cleared first, so
                    // earlier items remain on success.
                    post.lstPost.add(itemPost)
                    i++
                }
                // A list that is still empty means no node had a usable URL, and the user is left
                // unchanged.
                if (post.lstPost.isEmpty()) {
                    return false
                }
                val user = AppUser()
                user.fullname = getStringOrEmpty(userProfile, "fullName")
                user.userAvatar = getStringOrEmpty(userProfile, "profilePicUrl")
                user.username = getStringOrEmpty(userProfile, "userName")
                // The user is replaced only on success, and missing profile fields become "".
                post.user = user
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, such as a node that is not an object, clears the whole list,
                // including items that were there before this call.
                post.lstPost.clear()
                return false
            }
        }

        @JvmStatic
        fun getStringOrEmpty(json: JsonObject?, key: String): String {
            // A null object or a missing key gives "". An object or array value throws from
            // getAsString, which callers must catch.
            return if (json != null && json.has(key)) {
                val element = json.get(key)
                // A JsonNull element reads as "" instead of going through getAsString().
                if (element is JsonNull) "" else json.get(key).getAsString()
            } else {
                ""
            }
        }

        @JvmStatic
        fun getObjectOrNull(json: JsonObject?, key: String): JsonObject? {
            // Accepting a null object lets calls be chained, as parseShortcodeMedia does, with
            // null passing through each step.
            if (json == null || !json.has(key)) return null
            val element = json.get(key)
            // Null when the key holds anything other than a JsonObject.
            return if (element is JsonObject) json.getAsJsonObject(key) else null
        }
    }
}

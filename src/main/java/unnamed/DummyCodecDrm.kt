/*
 * Puts many unrelated interfaces on one class whose integer kind changes behaviour in copyRange
 * and writeTo, the two methods that read it. Of the rest, most return a fixed value, do nothing,
 * or throw. The stream methods wrap input and output in GZIP streams, reporting codec id 1 and the
 * name "gzip". Opening a DRM session throws MediaDrmException, and the key and provisioning calls
 * throw IllegalStateException. The companion holds five preset instances and helpers that register
 * cipher suites, read a calendar-item style resource, and build a one-hour session config.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Rect
import android.media.MediaDrmException

import androidx.core.util.Preconditions
import androidx.media3.exoplayer.drm.ExoMediaDrm

import com.google.android.gms.internal.consent_sdk.zzqp
import com.google.android.material.R
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import org.json.JSONObject

// Shared implementation of several unrelated interfaces; [kind] selects the variant where behaviour differs.
class DummyCodecDrm(@JvmField val kind: Int) : zzqp, StreamClassProvider, LongMapper, KeyEventListener, ByteRangeCopier, SessionConfigParser, FetcherReceiver, StreamCodec, StreamFactory, CacheFileLookup, EntryReaderFactory, TaggedValueWriter, InfoParser, DrmSessionCalls {

    override fun getStreamClass(): Class<*> = InputStream::class.java

    override fun identity(value: Long): Long = value

    override fun onEvent(key: EventKey, entry: EventEntry) {}

    override fun closeSession(sessionId: ByteArray) {}

    override fun copyRange(from: Int, to: Int, bytes: ByteArray): ByteArray {
        return when (kind) {
            // Treats to as a length, not an end index: from=2, to=3 copies indices 2, 3 and 4, and
            // throws when from+to passes the array size.
            13 -> bytes.copyOfRange(from, to + from)
            else -> {
                // Also treats to as a length, allocating to bytes and filling them from offset
                // from, so from=2, to=3 again yields indices 2 to 4.
                val copy = ByteArray(to)
                System.arraycopy(bytes, from, copy, 0, to)
                copy
            }
        }
    }

    /**
     * The JSON object is ignored; the config depends only on the current time via
     * createDefaultConfig.
     */
    override fun parseConfig(request: AdRequest, obj: JSONObject): SessionConfig = createDefaultConfig(request)

    override fun setListener(fetcher: ObjectFetcher) {}

    @Throws(IOException::class)
    override fun wrapInput(input: CodecInputStream): InputStream = GZIPInputStream(input)

    override fun getProvisionRequest(): ExoMediaDrm.ProvisionRequest {
        throw IllegalStateException()
    }

    override fun codecId(): Int = 1

    override fun toStream(bytes: ByteArray): Any = ByteArrayInputStream(bytes)

    override fun getCacheFile(key: EventKey): File? = null

    override fun getName(): String = "gzip"

    override fun parseInfo(bytes: ByteArray): InfoRecord { throw IllegalStateException() }

    /**
     * Returns a new kind-1 reader on every call; the entry is not consulted.
     */
    override fun newReader(entry: EventEntry): EntryReader = KindReader(1)

    @Throws(IOException::class)
    override fun writeTo(writer: TagWriter, tag: Int, value: Any?, length: Int): Int {
        return when (kind) {
            // Kind 18 accepts only a null value, since the cast to Void? throws ClassCastException
            // otherwise, and writes just the tag.
            18 -> {
                value as Void?
                writer.writeTag(tag)
                0
            }
            else -> {
                // Every other kind requires an OutputStream value, or the cast throws
                // ClassCastException; length is ignored and 0 is returned in both branches.
                writer.writeStream(value as OutputStream, tag)
                0
            }
        }
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        // MediaDrmException is checked in Java, so @Throws makes Java callers handle this failure.
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun createRequest(bytes: ByteArray, list: List<*>, keyType: Int, map: HashMap<*, *>): ExoMediaDrm.KeyRequest { throw IllegalStateException() }

    override fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray { throw IllegalStateException() }

    override fun provideProvisionResponse(response: ByteArray) { throw IllegalStateException() }

    @Throws(IOException::class)
    override fun wrapOutput(output: CodecOutputStream): OutputStream = GZIPOutputStream(output)

    override fun queryKeyStatus(sessionId: ByteArray): Map<*, *> { throw IllegalStateException() }

    override fun checkSessionKey(value: String, sessionId: ByteArray): Boolean { throw IllegalStateException() }

    override fun release() {}

    override fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray) { throw IllegalStateException() }

    fun createExecutorList(executor: Executor): List<ExecutorHolder> {
        // The returned list is immutable and holds exactly one holder.
        return Collections.singletonList(ExecutorHolder(executor))
    }

    fun emptyList(): List<*> {
        // Returns the shared immutable raw empty list.
        return Collections.EMPTY_LIST
    }

    /**
     * Synchronized because it reads and writes the shared CipherSuite.byJavaName map.
     */
    @Synchronized
    fun getOrCreateSuite(javaName: String): CipherSuite {
        // Resolves in order: exact name, then the name with its TLS_/SSL_ prefix swapped, then a
        // new suite. For example, a missing "TLS_X" finds an existing "SSL_X", which is then also
        // stored under "TLS_X" so the next lookup hits directly.
        val suites = CipherSuite.byJavaName
        var suite = suites[javaName]
        if (suite == null) {
            suite = suites[
                if (javaName.startsWith("TLS_", false)) "SSL_".plus(javaName.substring(4))
                else if (javaName.startsWith("SSL_", false)) "TLS_".plus(javaName.substring(4))
                else javaName
            ]
            // A name with neither prefix gets a new suite after one repeated exact lookup, and the
            // result is always cached under the requested name.
            if (suite == null) suite = CipherSuite(javaName)
            suites[javaName] = suite
        }
        return suite
    }

    fun mapVersion(version: Int): Int {
        // Only 7 maps to 6; every other input, including 6, maps to 3.
        if (version == 7) return 6
        return 3
    }

    /**
     * getPackageInfo throws NameNotFoundException when no installed package has this name.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // The returned array may still be null.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    // Runs the update through [api], then invokes every collected cleanup in order; the first
    // failure is rethrown once all have run, with later failures attached as suppressed.
    suspend fun collectAsync(list: List<*>, api: UpdateRunner) {
        // The list is handed to the block, and whatever cleanups it holds when api.run returns are
        // run afterwards; if api.run throws, none run.
        val cleanUps = ArrayList<suspend () -> Unit>()
        val block = UpdateBlock(list, cleanUps, null)
        api.run(block)
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                // With cleanups A, B and C where B throws X and C throws Y, all three run and X is
                // thrown with Y suppressed.
                if (failure == null) failure = e else failure.addSuppressed(e)
            }
        }
        if (failure != null) throw failure
    }

    companion object {
        /**
         * Kinds 0 to 4 match neither 13 nor 18, so these presets all take the default branches of
         * copyRange and writeTo.
         */
        @JvmField
        val KIND_ZERO = DummyCodecDrm(0)
        @JvmField
        val KIND_ONE = DummyCodecDrm(1)
        @JvmField
        val KIND_TWO = DummyCodecDrm(2)
        @JvmField
        val KIND_THREE = DummyCodecDrm(3)
        @JvmField
        val KIND_FOUR = DummyCodecDrm(4)

        @JvmStatic
        fun registerSuite(javaName: String): CipherSuite {
            // Unlike getOrCreateSuite, this always makes a new suite and replaces any entry
            // already stored under javaName.
            val suite = CipherSuite(javaName)
            CipherSuite.byJavaName[javaName] = suite
            return suite
        }

        @JvmStatic
        fun createFromStyle(context: Context, styleResId: Int): DummyCodecDrm {
            // A styleResId of 0 fails here with IllegalArgumentException before any attribute is
            // read.
            Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val array = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem)
            // Styleable indices 0, 2, 1 and 3 become left, top, right and bottom of the Rect
            // below, each defaulting to 0 when unset.
            val dimensionPixelOffset = array.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = array.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = array.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = array.getDimensionPixelOffset(3, 0)
            val rect = Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4)
            MaterialResources.getColorStateList(context, array, 4)
            MaterialResources.getColorStateList(context, array, 9)
            MaterialResources.getColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            val shapeBuilder = ShapeAppearanceModel.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0))
            shapeBuilder.build()
            // The array is recycled before the inset checks, which use only the values already
            // copied into rect.
            array.recycle()
            val style = DummyCodecDrm(15)
            // Any negative inset throws IllegalArgumentException; on success the result is a fresh
            // kind-15 instance.
            Preconditions.checkArgumentNonnegative(rect.left)
            Preconditions.checkArgumentNonnegative(rect.top)
            Preconditions.checkArgumentNonnegative(rect.right)
            Preconditions.checkArgumentNonnegative(rect.bottom)
            return style
        }

        @JvmStatic
        fun createDefaultConfig(request: AdRequest): SessionConfig {
            val logger = Logger2(8)
            val options = BackoffOptions(true, false, false, 2)
            // 3600000 ms is one hour, so each config expires one hour after this call.
            val expiresAtMillis = System.currentTimeMillis() + 3600000L
            return SessionConfig(expiresAtMillis, logger, options, 10.0, 1.2, 60)
        }
    }
}

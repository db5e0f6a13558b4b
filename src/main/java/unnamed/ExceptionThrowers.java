/*
 * Static helpers that build a message from their arguments and throw. Several raise checked
 * exceptions (IOException, SSLPeerUnverifiedException, GeneralSecurityException) without declaring
 * them, through sneakyThrow. The class also implements two SDK interfaces by forwarding each
 * method to a static helper of that SDK.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlinx.serialization.UnknownFieldException;

/**
 * Static methods that always throw an exception built from their arguments.
 */
public final class ExceptionThrowers implements com.mbridge.msdk.tracker.f, com.vungle.ads.internal.util.m {

  public static void throwIllegalState() {
    throw new IllegalStateException();
  }

  public static void throwUnknownField(int tag) {
    // Example: tag 7 gives the message "An unknown field for index 7".
    throw new UnknownFieldException("An unknown field for index ".concat(String.valueOf(tag)));
  }

  public static void throwLengthTooLarge(int measuredSize, int maxSize) {
    // Example: 300 and 255 give "Length too large: 300 > 255".
    throw new IllegalArgumentException("Length too large: " + measuredSize + " > " + maxSize);
  }

  public static void throwIoExceptionWithIndex(int index, String message) {
    // The index is appended after message, e.g. index 4 and "offset " give "offset 4". The
    // IOException leaves undeclared through sneakyThrow.
    throw sneakyThrow(new IOException(new StringBuilder(message).append(index).toString()));
  }

  public static void throwIllegalArgumentWithIndex(int index, StringBuilder stringBuilder) {
    // Mutates the caller's builder by appending index, then uses its whole contents as the
    // message.
    stringBuilder.append(index);
    throw new IllegalArgumentException(stringBuilder.toString());
  }

  public static void throwIllegalStateWithValue(Object value) {
    // value must be non-null, because toString() is called on it directly.
    throw new IllegalStateException(value.toString());
  }

  public static void throwIllegalStateWithValues(Object value1, Object value2, String prefix) {
    // prefix, value1 and value2 are joined with no separator.
    throw new IllegalStateException(
        new StringBuilder(prefix).append(value1).append(value2).toString());
  }

  public static void throwUnverifiedPeer(Object hostname, String prefix) {
    throw sneakyThrow(
        new SSLPeerUnverifiedException(new StringBuilder(prefix).append(hostname).toString()));
  }

  public static void throwNullPointer(String message) {
    throw new NullPointerException(message);
  }

  public static void throwGeckoPackageError(String prefixMessage, Object channel, long packageId, Object middleMessage, Throwable throwable) {
    // Example: prefix "failed, channel:", channel "c1", id 42 and middle "timeout" give "failed,
    // channel:c1, pkg id:42, caused by:timeout".
    String message = new StringBuilder(prefixMessage)
        .append(channel)
        .append(", pkg id:")
        .append(packageId)
        .append(", caused by:")
        .append(middleMessage)
        .toString();
    throw new com.bykv.vk.openvk.preload.geckox.b.b(
        message,
        throwable);
  }

  public static void throwIoExceptionWithCause(
      String prefix, Object value1, Object value2, Object value3, Throwable cause) {
    // The three values follow prefix with no separators, and cause is kept as the IOException's
    // cause.
    throw sneakyThrow(new IOException(
        new StringBuilder(prefix)
            .append(value1)
            .append(value2)
            .append(value3)
            .toString(), cause));
  }

  public static void throwAssertionError(String message, Throwable cause) {
    throw new AssertionError(message, cause);
  }

  public static void throwFormattedIndexOutOfBounds(String format, Object[] args) {
    // format and args go through String.format, so a format that does not fit args throws an
    // IllegalFormatException instead.
    throw new ArrayIndexOutOfBoundsException(String.format(format, args));
  }

  public static void throwIllegalStateCause(Throwable cause) {
    throw new IllegalStateException(cause);
  }

  public static void throwUnsupportedOperation() {
    throw new UnsupportedOperationException();
  }

  public static void throwIllegalStateWithIndex(int index, String message) {
    throw new IllegalStateException(new StringBuilder(message).append(index).toString());
  }

  public static void throwIllegalArgumentWithValue(Object value, String message) {
    throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
  }

  public static void throwException(String message) throws Exception {
    throw new Exception(message);
  }

  public static void throwRuntimeWithCause(String message, Throwable cause) {
    throw new RuntimeException(message, cause);
  }

  public static void throwEmptyAssertionError() {
    throw new AssertionError();
  }

  public static void throwIoExceptionWithValue(Object value, String message) throws IOException {
    // Unlike throwIoExceptionWithIndex, this one declares IOException, so callers must handle it.
    throw new IOException(new StringBuilder(message).append(value).toString());
  }

  public static void throwGeneralSecurity(String message) {
    // GeneralSecurityException is checked but leaves undeclared via sneakyThrow, so callers need
    // no throws clause.
    throw sneakyThrow(new GeneralSecurityException(message));
  }

  public static void throwIllegalArgumentWithMessage(Object value, String message) {
    throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
  }

  public static void throwIndexOutOfBounds(String message) {
    throw new IndexOutOfBoundsException(message);
  }

  public static void throwRuntime(String message) {
    throw new RuntimeException(message);
  }

  /** Tink's builders' check failure: the same undeclared GeneralSecurityException as throwGeneralSecurity. */
  public static void fail(String message) {
    throwGeneralSecurity(message);
  }

  @Override
  public ObjectInputStream a(InputStream inputStream) throws IOException {
    // Delegates straight to the static helper n.a.
    return com.vungle.ads.internal.util.n.a(inputStream);
  }

  @Override
  public boolean a(com.mbridge.msdk.tracker.e tracingConfig) {
    // Passes the config straight to the static helper a.b and returns its answer.
    return com.mbridge.msdk.config.component.common.metrics.a.b(tracingConfig);
  }

  /** Throws a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T erases to Throwable, so the cast is unchecked at run time and the checked exception
    // propagates unchanged. The RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}

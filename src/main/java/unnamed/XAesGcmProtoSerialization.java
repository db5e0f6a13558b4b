package unnamed;

import java.security.GeneralSecurityException;

/**
 * Registration objects for XAesGcm keys and parameters. Both serializers share the same type URL
 * bytes.
 */
public abstract class XAesGcmProtoSerialization {

  public static final KeyManagerWrapper KEY_MANAGER;

  public static final KeySerializerWrapper KEY_SERIALIZER;

  public static final ParametersManagerWrapper PARAMETERS_MANAGER;

  public static final ParametersSerializerWrapper PARAMETERS_SERIALIZER;

  static {
    ByteSequence typeUrl =
        AsciiEncoding.toBytes("type.googleapis.com/google.crypto.tink.XAesGcmKey");
    KEY_MANAGER =
        new KeyManagerWrapper(
            XAesGcmKey.class,
            new ProviderFactory(19));
    KEY_SERIALIZER =
        new KeySerializerWrapper(
            typeUrl,
            new ProviderFactory(20));
    PARAMETERS_MANAGER =
        new ParametersManagerWrapper(
            XAesGcmKeyFormat.class,
            new ProviderFactory(21));
    PARAMETERS_SERIALIZER =
        new ParametersSerializerWrapper(
            typeUrl,
            new ProviderFactory(22));
  }

  /**
   * Only TINK and RAW have a mapping. Any other variant is reported through
   * ErrorReporter.throwWithValue.
   */
  public static OutputPrefixType toOutputPrefixType(Variant variant) {
    if (variant == Variant.TINK) {
      return OutputPrefixType.TINK;
    }
    if (variant == Variant.RAW) {
      return OutputPrefixType.RAW;
    }
    ErrorReporter.throwWithValue(variant, "Unable to serialize variant: ");
    return null;
  }

  public static Variant toVariant(OutputPrefixType outputPrefixType)
      throws GeneralSecurityException {
    // Matches on ordinal, so reordering the OutputPrefixType constants changes the mapping.
    // Ordinal 1 gives TINK, ordinal 3 gives RAW, and everything else throws.
    int ordinal = outputPrefixType.ordinal();
    if (ordinal == 1) {
      return Variant.TINK;
    }
    if (ordinal == 3) {
      return Variant.RAW;
    }
    throw new GeneralSecurityException(
        "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
  }
}

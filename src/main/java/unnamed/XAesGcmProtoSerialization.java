package unnamed;

import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XAesGcmParameters.Variant;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

/**
 * Registration objects for XAesGcm keys and parameters. Both serializers share the same type URL
 * bytes. The parsing and serializing are handed on to Tink's own XAesGcm serialization, held in
 * a registry of its own so the global one is left alone.
 */
public abstract class XAesGcmProtoSerialization {

  public static final KeySerializer<XAesGcmKey, ProtoKeySerialization> KEY_MANAGER;

  public static final KeyParser<ProtoKeySerialization> KEY_SERIALIZER;

  public static final ParametersSerializer<XAesGcmParameters, ProtoParametersSerialization> PARAMETERS_MANAGER;

  public static final ParametersParser<ProtoParametersSerialization> PARAMETERS_SERIALIZER;

  public static final MutableSerializationRegistry TINK = new MutableSerializationRegistry();

  static {
    try {
      com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization.register(TINK);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
    Bytes typeUrl =
        Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.XAesGcmKey");
    KEY_MANAGER =
        KeySerializer.create(
            (key, access) -> TINK.serializeKey(key, ProtoKeySerialization.class, access), XAesGcmKey.class,
            ProtoKeySerialization.class);
    KEY_SERIALIZER =
        KeyParser.create(
            TINK::parseKey, typeUrl,
            ProtoKeySerialization.class);
    PARAMETERS_MANAGER =
        ParametersSerializer.create(
            (parameters) -> TINK.serializeParameters(parameters, ProtoParametersSerialization.class), XAesGcmParameters.class,
            ProtoParametersSerialization.class);
    PARAMETERS_SERIALIZER =
        ParametersParser.create(
            TINK::parseParameters, typeUrl,
            ProtoParametersSerialization.class);
  }

  /**
   * Only TINK and NO_PREFIX have a mapping. Any other variant throws.
   */
  public static OutputPrefixType toOutputPrefixType(Variant variant)
      throws GeneralSecurityException {
    if (variant == Variant.TINK) {
      return OutputPrefixType.TINK;
    }
    if (variant == Variant.NO_PREFIX) {
      return OutputPrefixType.RAW;
    }
    throw new GeneralSecurityException("Unable to serialize variant: " + variant);
  }

  public static Variant toVariant(OutputPrefixType outputPrefixType)
      throws GeneralSecurityException {
    // Matches on ordinal, so reordering the OutputPrefixType constants changes the mapping.
    // Ordinal 1 gives TINK, ordinal 3 (RAW) gives NO_PREFIX, and everything else throws.
    int ordinal = outputPrefixType.ordinal();
    if (ordinal == 1) {
      return Variant.TINK;
    }
    if (ordinal == 3) {
      return Variant.NO_PREFIX;
    }
    throw new GeneralSecurityException(
        "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
  }
}

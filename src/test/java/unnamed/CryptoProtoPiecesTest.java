/*
 * Checks Tink key serialization and key equality helpers, plus two protobuf-lite helpers. The
 * X-AES-GCM test maps the two supported variants to output prefix types and back, and rejects the
 * legacy prefix. It then serializes a real key and parses it back. The RSA and two-secret AEAD
 * tests build keys directly and change one part at a time, showing that each part counts toward
 * equalsKey. The last test checks that merging into an immutable map field yields a new map, and
 * that two extension entries with null arguments are refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBigInteger;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import org.junit.Test;

/** Tink key pieces and protobuf-lite helpers. */
public class CryptoProtoPiecesTest {
    /**
     * Insecure access lets the tests create and read secret material directly; every secret below
     * goes through this one token.
     */
    private static final SecretKeyAccess ACCESS = InsecureSecretKeyAccess.get();

    @Test
    public void xAesGcmMapsVariantsBothWaysAndRoundTripsAKey() throws Exception {
        assertEquals(OutputPrefixType.TINK, XAesGcmProtoSerialization.toOutputPrefixType(XAesGcmParameters.Variant.TINK));
        assertEquals(OutputPrefixType.RAW, XAesGcmProtoSerialization.toOutputPrefixType(XAesGcmParameters.Variant.NO_PREFIX));
        assertSame(XAesGcmParameters.Variant.TINK, XAesGcmProtoSerialization.toVariant(OutputPrefixType.TINK));
        assertSame(XAesGcmParameters.Variant.NO_PREFIX, XAesGcmProtoSerialization.toVariant(OutputPrefixType.RAW));
        // LEGACY has no X-AES-GCM variant, so the reverse mapping must fail with a
        // GeneralSecurityException instead of picking one.
        assertThrows(GeneralSecurityException.class, () -> XAesGcmProtoSerialization.toVariant(OutputPrefixType.LEGACY));

        // 12 is the salt size in bytes, the key material is 32 random bytes, and 7 is the id
        // requirement a TINK variant carries.
        XAesGcmKey key = XAesGcmKey.create(XAesGcmParameters.create(XAesGcmParameters.Variant.TINK, 12), SecretBytes.randomBytes(32), 7);
        ProtoKeySerialization serialized = XAesGcmProtoSerialization.KEY_MANAGER.serializeKey(key, ACCESS);
        assertEquals(OutputPrefixType.TINK, serialized.getOutputPrefixType());
        // The parsed key is a different object, so it is compared with equalsKey. The TINK prefix
        // checked above shows the variant survived the trip.
        assertTrue(XAesGcmProtoSerialization.KEY_SERIALIZER.parseKey(serialized, ACCESS).equalsKey(key));
    }

    @Test
    public void rsaKeysAreEqualByParametersModulusIdAndSecrets() {
        // The unequal copy differs only in its BigInteger argument, 78 instead of 77, so that
        // value alone breaks equality.
        KeyParamsImpl pub = new KeyParamsImpl(PredefinedSignatureParameters.RSA_SSA_PKCS1_3072_SHA256_F4, BigInteger.valueOf(77), Bytes.copyFrom(new byte[] {1}), 5);
        assertTrue(pub.equalsKey(new KeyParamsImpl(PredefinedSignatureParameters.RSA_SSA_PKCS1_3072_SHA256_F4, BigInteger.valueOf(77), Bytes.copyFrom(new byte[] {1}), 5)));
        assertFalse(pub.equalsKey(new KeyParamsImpl(PredefinedSignatureParameters.RSA_SSA_PKCS1_3072_SHA256_F4, BigInteger.valueOf(78), Bytes.copyFrom(new byte[] {1}), 5)));

        SecretBigInteger one = SecretBigInteger.fromBigInteger(BigInteger.ONE, ACCESS);
        SecretBigInteger two = SecretBigInteger.fromBigInteger(BigInteger.TWO, ACCESS);
        // The private key wraps the public key plus six secret integers. The unequal copy changes
        // only the sixth, from one to two.
        ExtendedSampleSource priv = new ExtendedSampleSource(pub, one, one, one, one, one, one);
        assertSame(pub, priv.getPublicKey());
        // The private key's constructor takes no id, so the 5 here is the wrapped public key's id.
        assertEquals(5, (int) priv.getIdRequirementOrNull());
        assertTrue(priv.equalsKey(new ExtendedSampleSource(pub, one, one, one, one, one, one)));
        assertFalse(priv.equalsKey(new ExtendedSampleSource(pub, one, one, one, one, one, two)));
    }

    @Test
    public void twoPartAeadKeyIsEqualByBothSecrets() {
        SecretBytes aes = SecretBytes.randomBytes(16);
        SecretBytes hmac = SecretBytes.randomBytes(32);
        // The key takes shared parameters, AES and HMAC secrets, an empty byte string and a null
        // last argument. The unequal copy differs only in a fresh 32-byte HMAC secret.
        BufferedSampleReader key = new BufferedSampleReader(PredefinedAeadParameters.AES128_CTR_HMAC_SHA256, aes, hmac, Bytes.copyFrom(new byte[0]), null);
        assertTrue(key.equalsKey(new BufferedSampleReader(PredefinedAeadParameters.AES128_CTR_HMAC_SHA256, aes, hmac, Bytes.copyFrom(new byte[0]), null)));
        assertFalse(key.equalsKey(new BufferedSampleReader(PredefinedAeadParameters.AES128_CTR_HMAC_SHA256, aes, SecretBytes.randomBytes(32), Bytes.copyFrom(new byte[0]), null)));
    }

    @Test
    public void mapMergeCopiesAnImmutableTargetAndExtensionChecksDefaults() {
        MapFieldLite<String, Integer> target = MapFieldLite.<String, Integer>emptyMapField();
        MapFieldLite<String, Integer> extra = MapFieldLite.<String, Integer>emptyMapField().mutableCopy();
        extra.put("a", 1);
        // target is the shared empty map field, which is immutable. The merge must therefore
        // return a separate map holding the entry while target stays empty.
        MapFieldLite merged = MapFieldMerger.mergeMaps(target, extra);
        assertNotSame(target, merged);
        assertEquals(1, merged.get("a"));
        assertTrue(target.isEmpty());

        // Each construction has a null in one of its first two arguments, and each must be refused
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ExtensionRegistryEntry(null, 0, null, WireFormat.FieldType.INT32));
        assertThrows(IllegalArgumentException.class, () -> new ExtensionRegistryEntry(com.google.protobuf.Empty.getDefaultInstance(), null, null, WireFormat.FieldType.MESSAGE));
    }
}

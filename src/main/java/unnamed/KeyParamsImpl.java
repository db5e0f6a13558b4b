package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.signature.SignatureParameters;
import com.google.crypto.tink.signature.SignaturePublicKey;
import com.google.crypto.tink.util.Bytes;
import java.math.BigInteger;
import java.util.Objects;

/**
 * An RSA signature public key: parameters, modulus, output prefix and the id it needs (null when
 * the parameters need none).
 */

public final class KeyParamsImpl extends SignaturePublicKey {
    public final SignatureParameters spec;
    public final BigInteger value;
    public final Bytes paramSpec;
    public final Integer keySize;

    @Override
    public final Bytes getOutputPrefix() {
        return this.paramSpec;
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        return this.keySize;
    }

    @Override
    public final SignatureParameters getParameters() {
        return this.spec;
    }

    public KeyParamsImpl(SignatureParameters paramsSpec, BigInteger value, Bytes paramSpec, Integer integer) {
        this.spec = paramsSpec;
        this.value = value;
        this.paramSpec = paramSpec;
        this.keySize = integer;
    }

    /** Same parameters, modulus and id requirement; the output prefix follows from those. */
    @Override
    public final boolean equalsKey(Key o) {
        if (!(o instanceof KeyParamsImpl)) {
            return false;
        }
        KeyParamsImpl other = (KeyParamsImpl) o;
        return other.spec.equals(spec) && other.value.equals(value) && Objects.equals(other.keySize, keySize);
    }
}

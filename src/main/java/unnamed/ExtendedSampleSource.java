/*
 * Holds a signature private key as a public-key object plus six secret big integers, and answers
 * Tink's key queries from them. The parameters are not stored separately: getParameters reads them
 * from the public key, so the two always agree.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.signature.SignatureParameters;
import com.google.crypto.tink.signature.SignaturePrivateKey;
import com.google.crypto.tink.util.SecretBigInteger;

/**
 * An RSA signature private key: its public key (KeyParamsImpl) and the six secret CRT values.
 */

public final class ExtendedSampleSource extends SignaturePrivateKey {
   /**
    * This is returned as the public key and is the only source of the key's parameters.
    */
   public final KeyParamsImpl header;
   public final SecretBigInteger primaryStream;
   public final SecretBigInteger secondaryStream;
   public final SecretBigInteger tertiaryStream;
   public final SecretBigInteger quaternaryStream;
   public final SecretBigInteger quinaryStream;
   public final SecretBigInteger senaryStream;

   @Override
   public KeyParamsImpl getPublicKey() {
      return this.header;
   }

   @Override
   public SignatureParameters getParameters() {
      return this.header.spec;
   }

   /**
    * Stores the references without any checks. The position of each secret here decides which
    * field it lands in, and equalsKey compares them field by field.
    */
   public ExtendedSampleSource(KeyParamsImpl header, SecretBigInteger primaryStream, SecretBigInteger secondaryStream, SecretBigInteger tertiaryStream, SecretBigInteger quaternaryStream, SecretBigInteger quinaryStream, SecretBigInteger senaryStream) {
      this.header = header;
      this.primaryStream = primaryStream;
      this.secondaryStream = secondaryStream;
      this.tertiaryStream = tertiaryStream;
      this.quaternaryStream = quaternaryStream;
      this.quinaryStream = quinaryStream;
      this.senaryStream = senaryStream;
   }

   /** Same public key and the same six secrets, each compared in constant time. */
   @Override
   public boolean equalsKey(Key o) {
      // The instanceof test also rejects null, so a null key gives false instead of an exception.
      if (!(o instanceof ExtendedSampleSource)) {
         return false;
      }
      ExtendedSampleSource other = (ExtendedSampleSource) o;
      // The public keys are compared first. Because && stops at the first mismatch, a later secret
      // is compared only when everything before it matched.
      return other.header.equalsKey(header)
            && other.primaryStream.equalsSecretBigInteger(primaryStream)
            && other.secondaryStream.equalsSecretBigInteger(secondaryStream)
            && other.tertiaryStream.equalsSecretBigInteger(tertiaryStream)
            && other.quaternaryStream.equalsSecretBigInteger(quaternaryStream)
            && other.quinaryStream.equalsSecretBigInteger(quinaryStream)
            && other.senaryStream.equalsSecretBigInteger(senaryStream);
   }
}

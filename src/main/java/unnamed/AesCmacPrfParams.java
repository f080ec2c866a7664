package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

/** Parameters for creating a AES-CMAC based PRF. */
public final class AesCmacPrfParams extends ItemInfo2 {
  /**
   * Key size in bytes. It is 16 or 32 only when built through create; the constructor does not
   * check it.
   */
  public final int keySize;

  public AesCmacPrfParams(int keySize) {
    this.keySize = keySize;
  }

  /**
   * @param keySizeBytes The size of the AES key. 16 bytes = 128 bits and 32 bytes = 256 bits.
   * @return the {@code AesCmacPrfParams} object for the given parameters
   * @throws InvalidAlgorithmParameterException if the {@code keySize} is not supported
   */
  public static AesCmacPrfParams create(int keySizeBytes)
      throws InvalidAlgorithmParameterException {
    if (keySizeBytes != 16 && keySizeBytes != 32) {
      // The message reports bits, so a 24-byte request reads as 192.
      throw new InvalidAlgorithmParameterException(
          String.format(
              "Invalid key size %d; only 128-bit and 256-bit are supported", keySizeBytes * 8));
    }
    return new AesCmacPrfParams(keySizeBytes);
  }

  @Override
  public final boolean hasIdRequirement() {
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AesCmacPrfParams)) {
      return false;
    }
    AesCmacPrfParams parameters = (AesCmacPrfParams) o;
    // Key size alone decides equality. hashCode mixes the class with that same field, so equal
    // objects hash alike.
    return parameters.keySize == keySize;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(AesCmacPrfParams.class, keySize);
  }

  @Override
  public final String toString() {
    return "AesCmac PRF Parameters ("
        + keySize
        + "-byte key)";
  }

}

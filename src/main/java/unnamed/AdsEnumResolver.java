package unnamed;

/** Resolves values of an ads SDK enum from their numbers. */
public final class AdsEnumResolver {
  /**
   * Given the int value of an enum, returns the corresponding value of that enum.
   *
   * <p>Throws an {@link Exception} if the integer value doesn't exist in the enum, meaning that it
   * is an invalid value.
   */
  public static ads_mobile_sdk.z1 fromNumber(int number) {
    try {
      ads_mobile_sdk.z1 type = (ads_mobile_sdk.z1) ads_mobile_sdk.z1.a().get(number);
      // A number missing from the lookup map yields null, which is turned into an exception rather
      // than returned.
      if (type == null) {
        throw new Exception(
            "Invalid for value enum " + AdsEnumResolver.class.getName() + ": " + number);
      }
      return type;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

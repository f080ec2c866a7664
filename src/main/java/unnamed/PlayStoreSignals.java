/*
 * Value holder with one Gson field serialized under the JSON key package_version; equality and
 * hash depend only on that field, with null hashing to 0, and both constructors leave it null,
 * ignoring the int argument.
 */
package unnamed;

public final class PlayStoreSignals {
  @com.google.gson.annotations.SerializedName("package_version")
  public String playStoreVersion = null;

  public PlayStoreSignals(int flags) {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof PlayStoreSignals))
      return false;
    final PlayStoreSignals other = (PlayStoreSignals) o;

    if (!ObjectsUtil.equal(playStoreVersion, other.playStoreVersion))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    final String version = playStoreVersion;
    return version == null ? 0 : version.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.concatThree("PlayStoreSignals(playStoreVersion=", playStoreVersion, ")");
  }

  public PlayStoreSignals() {
    this(0);
  }
}

/*
 * The static initializer fills this once at class load with the UTF-8 bytes of the alphabet, so
 * index i holds the character for Base64 digit i.
 */
package unnamed;

/** Base64 alphabet as a byte table. */
public abstract class Base64Tables {

  public static final byte[] STANDARD_ALPHABET;

  static {
    ByteString2 empty = ByteString2.EMPTY;
    STANDARD_ALPHABET = ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
    ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}

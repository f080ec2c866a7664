// Stand-in for Tink's primitive/key constructor function (com.google.crypto.tink:tink) under a plain name.
package unnamed;

public interface TypeConverter {
}

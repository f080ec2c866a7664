// Stand-in for Compose runtime's Saver (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public interface ValueConverter {
    Object convert(ConversionScope scope, Object value);
}

package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes, such as the output prefix of a key.
 */
public class IconProvider {
    public final byte[] data;

    public IconProvider(byte[] data) {
        this.data = data;
    }

    public static IconProvider of(byte[] data) {
        return new IconProvider(Arrays.copyOf(data, data.length));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconProvider && Arrays.equals(this.data, ((IconProvider) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}

// Stand-in for Play services base internals (com.google.android.gms:play-services-basement), under a plain name.
package unnamed;

public abstract class ByteArrayBase {
    public ByteArrayBase(byte[] bytes) {
    }

    public abstract byte[] getBytes();
}

// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), RawMessageInfo under a plain name: the default instance (a), the encoded field info and objects, and the flags (d) read from the info's first character.
package unnamed;

public final class RawMessageInfo2 {
    public final f1 a;
    public final String info;
    public final Object[] objects;
    public final int d;

    public RawMessageInfo2(Object defaultInstance, String info, Object[] objects) {
        this.a = (f1) defaultInstance;
        this.info = info;
        this.objects = objects;
        this.d = info.isEmpty() ? 0 : info.charAt(0);
    }

    public int a() {
        return (this.d & 1) == 1 ? 1 : 2;
    }
}

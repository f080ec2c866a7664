// Stand-in for Firebase Encoders' AtProtobuf.ProtobufImpl (com.google.firebase:firebase-encoders-proto) under a plain name.
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtoTag implements ProtoAnnotation {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoAnnotation.class;
    }
}

// Stand-in for Firebase Encoders' @Protobuf (com.google.firebase:firebase-encoders-proto) under a plain name.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoAnnotation {
    int tag();
}

// Stand-in for Firebase Encoders' FieldDescriptor (com.google.firebase:firebase-encoders) under a plain name.
package unnamed;

public final class FieldName {
    public final String name;

    private FieldName(String name) {
        this.name = name;
    }

    public static FieldName of(String name) {
        return new FieldName(name);
    }
}

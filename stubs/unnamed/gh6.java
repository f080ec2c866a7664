// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), SchemaUtil under its obfuscated name: only the lite unknown-field schema is present.
package unnamed;

public final class gh6 {
    public static final Class a = null;
    public static final UnknownFieldParser b = null;
    public static final UnknownFieldParser c = new UnknownFieldParser();
    public static final UnknownFieldParser d = null;
}

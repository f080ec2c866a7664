// Stand-in for Compose runtime's AutoSaver (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public final class BaseDescriptors {
    public static final FieldDescriptor DEFAULT = new FieldDescriptor(21, EncodeLambdas.AUTO, DecodeLambdas.AUTO);
}

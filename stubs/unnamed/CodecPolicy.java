// Stand-in for kotlinx.serialization's Json.Default (org.jetbrains.kotlinx:kotlinx-serialization-json), under a plain name.
package unnamed;

public final class CodecPolicy extends Codec {
    public static final CodecPolicy DEFAULT = new CodecPolicy();
}

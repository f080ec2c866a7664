// Stand-in for kotlinx.serialization's Json builder function (org.jetbrains.kotlinx:kotlinx-serialization-json), under a plain name: the configuration is not applied.
package unnamed;

public final class Codecs {
    public static Codec of(Codec from, Object builderAction) {
        return new Codec();
    }
}

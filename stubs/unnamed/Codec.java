// Stand-in for kotlinx.serialization's Json (org.jetbrains.kotlinx:kotlinx-serialization-json), under a plain name.
package unnamed;

public class Codec {
    public final TypeModule module = new TypeModule();
    public final Settings settings = new Settings();

    public static final class Settings {
    }
}

// Stand-in for kotlinx.serialization's Composer (kotlinx-serialization-json), under a plain name.
package unnamed;

public final class JsonComposer {
    public JsonStringWriter writer;
    public boolean first;
}

// Stand-in for Gson (com.google.code.gson:gson), JsonReader under its obfuscated name; the reading is Gson's.
package unnamed;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class oo3 extends JsonReader {
    public oo3(Reader reader) {
        super(reader);
    }

    public void b0(int strictness) {
        setStrictness(Strictness.values()[strictness - 1]);
    }

    public int Y() throws IOException {
        return peek().ordinal() + 1;
    }
}

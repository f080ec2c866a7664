// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), EventInternal.Builder under its obfuscated name.
package unnamed;

import java.util.Map;

public final class kr {
    public String a;
    public Integer b;
    public k72 c;
    public Long d;
    public Long e;
    public Map f;

    public iz c() {
        return new iz(a, c, d, e, f);
    }
}

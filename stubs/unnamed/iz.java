// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), EventInternal under its obfuscated name.
package unnamed;

import java.util.Map;

public record iz(String a, k72 b, Long c, Long d, Map e) {
}

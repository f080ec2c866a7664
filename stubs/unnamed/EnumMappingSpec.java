// Stand-in for Gson's EnumTypeAdapter name tables (com.google.code.gson:gson internals) under a plain name.
package unnamed;

import java.util.HashMap;

public final class EnumMappingSpec {
    public final HashMap enumToObject = new HashMap();
    public final HashMap objectToEnum = new HashMap();
}

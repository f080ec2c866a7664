// Stand-in for Google datatransport's SchemaManager (com.google.android.datatransport:transport-runtime); no database here.
package unnamed;

public class StoreSchema {
}

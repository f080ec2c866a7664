// Stand-in for Google datatransport cct's LogRequest base (com.google.android.datatransport:transport-backend-cct) under its obfuscated name.
package unnamed;

public abstract class hd4 {
}

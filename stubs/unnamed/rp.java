// Stand-in for Play services' ApiKey (com.google.android.gms:play-services-base), under its obfuscated name.
package unnamed;

public class rp {
}

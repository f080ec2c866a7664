// Stand-in for AndroidX Core (androidx.core:core), ResourcesCompat.FontCallback under its obfuscated name.
package unnamed;

public abstract class ds {
}

// Stand-in for an obfuscated library class with one suspend function, under its obfuscated name.
package unnamed;

public interface ju6 {
    Object d(AdRequest continuation);
}

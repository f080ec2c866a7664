// Stand-in for a no-argument callback under its obfuscated name.
package unnamed;

public interface z93 {
    void c();
}

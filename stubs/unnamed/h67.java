// Stand-in for a value supplier under its obfuscated name.
package unnamed;

public interface h67 {
    Object b();
}

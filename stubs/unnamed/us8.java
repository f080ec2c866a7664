// Stand-in for an obfuscated library interface, under its obfuscated name.
package unnamed;

public interface us8 {
}

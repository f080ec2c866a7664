// Stand-in for an obfuscated library listener interface (fs5).
package unnamed;

public interface fs5 {
}

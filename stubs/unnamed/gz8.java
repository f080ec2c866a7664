// Stand-in for an obfuscated library class, under its obfuscated name.
package unnamed;

public class gz8 {
}

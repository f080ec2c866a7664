// Stand-in for a library internal under its obfuscated name.
package unnamed;

public class af2 {
}

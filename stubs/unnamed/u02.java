// Stand-in for the popup menu option tag under its obfuscated name.
package unnamed;

public final class u02 {
}

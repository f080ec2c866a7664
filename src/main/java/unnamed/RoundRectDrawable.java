/*
 * RoundedDrawable subtype with no members; its implicit constructor leaves the bitmap null.
 */
package unnamed;

public class RoundRectDrawable extends RoundedDrawable {
}

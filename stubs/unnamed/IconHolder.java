// Stand-in for a library holder base class taking an int kind, under a plain name.
package unnamed;

public class IconHolder {
    public IconHolder(int kind) {
    }
}

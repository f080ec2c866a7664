// Stand-in for AppCompat SubMenuBuilder (androidx.appcompat:appcompat) under a plain name.
package unnamed;

public class SubMenuBuilder extends MenuBuilder {
}

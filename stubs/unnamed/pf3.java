// Stand-in for Guava's ImmutableList (com.google.guava:guava), under its obfuscated name.
package unnamed;

import java.util.AbstractList;

public abstract class pf3 extends AbstractList {
    public abstract boolean isPartialView();
}

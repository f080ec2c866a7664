// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder) under a plain name.
package unnamed;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList {
}

/*
 * Accepts every non-null object and rejects null.
 */
package unnamed;

import java.util.function.Predicate;

public final class PurchasePredicate implements Predicate<Object> {
    @Override
    public boolean test(Object purchase) {
        return purchase != null;
    }
}

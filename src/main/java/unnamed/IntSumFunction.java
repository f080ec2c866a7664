/*
 * BiFunction adding two Integers; null arguments throw on unboxing, and overflow wraps around.
 */
package unnamed;

import java.util.function.BiFunction;

public final class IntSumFunction implements BiFunction<Integer, Integer, Integer> {
    @Override
    public final Integer apply(Integer a, Integer b) {
        return a + b;
    }
}

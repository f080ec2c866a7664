/*
 * Exception whose message is built by StringBuilderUtils from the surrogate's index and the
 * length.
 */
package unnamed;

/**
 * @noinspection unused
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringBuilderUtils.buildStringIntInt(index, length, "Unpaired surrogate at index ", " of "));
    }
}

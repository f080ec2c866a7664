/*
 * Immutable holder of a single int set at construction.
 */
package unnamed;

public final class IntValue {

    public final int anInt;

    public IntValue(int anInt){
        this.anInt=anInt;
    }
}

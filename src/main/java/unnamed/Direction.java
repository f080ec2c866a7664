/*
 * The four directions each hold a distinct single bit (1, 2, 4, 8), so several can be ORed into
 * one int mask.
 */
package unnamed;

public enum Direction
{
    RIGHT(0b01),
    LEFT(0b10),
    UP(0b100),
    DOWN(0b1000);
    public final int bit;

    Direction(int bit) {
        this.bit = bit;
    }
}

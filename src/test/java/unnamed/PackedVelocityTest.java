/*
 * PackedVelocity stores dx and dy as two floats inside one long. The tests check that negative
 * values do not bleed into the other half, that plus and minus work per component, and that copy's
 * mask keeps chosen components.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PackedVelocityTest {

    /**
     * Copying from 0L with mask 0 writes both components, which gives a fresh packed value.
     */
    private static long pack(float dx, float dy) {
        return PackedVelocity.copy(0L, dx, dy, 0);
    }

    @Test
    public void componentsStayApartWhateverTheirSigns() {
        long v = pack(-3f, -4f);
        assertEquals(-3f, PackedVelocity.getDx(v), 0f);
        assertEquals(-4f, PackedVelocity.getDy(v), 0f);
        // (3, 4) minus (1, 1) gives (2, 3). The zero tolerance demands exact floats.
        long difference = PackedVelocity.minus(pack(3f, 4f), pack(1f, 1f));
        assertEquals(2f, PackedVelocity.getDx(difference), 0f);
        assertEquals(3f, PackedVelocity.getDy(difference), 0f);
        // (-3, -4) plus (1, -1) gives (-2, -5).
        long sum = PackedVelocity.plus(v, pack(1f, -1f));
        assertEquals(-2f, PackedVelocity.getDx(sum), 0f);
        assertEquals(-5f, PackedVelocity.getDy(sum), 0f);
    }

    @Test
    public void maskBitsKeepTheCurrentComponent() {
        long v = pack(5f, -6f);
        // Mask bit 1 keeps the current dx of 5 and takes the new dy of 8. Mask 2 keeps dy -6 and
        // takes dx 7. Mask 3 keeps both, so v comes back unchanged.
        assertEquals(pack(5f, 8f), PackedVelocity.copy(v, 7f, 8f, 1));
        assertEquals(pack(7f, -6f), PackedVelocity.copy(v, 7f, 8f, 2));
        assertEquals(v, PackedVelocity.copy(v, 7f, 8f, 3));
    }
}

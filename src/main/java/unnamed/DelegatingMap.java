/*
 * Subclass of wv2 whose b() returns the inherited field a and whose clone() goes through e_3().
 */
package unnamed;

public final class DelegatingMap extends wv2 implements ko4 {

    @Override
    public final aw2 b() {
        return a;
    }

    @Override
    public final Object clone() {
        return e_3();
    }

    public DelegatingMap(aw2 delegate) {
        super(delegate);
    }
}

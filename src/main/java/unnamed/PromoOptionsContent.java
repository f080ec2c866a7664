package unnamed;

/**
 * Options slot of the promo card, bound to the options state; it skips when its composer allows.
 */
public final class PromoOptionsContent implements lu2 {
    public final bv4 options;

    public PromoOptionsContent(int kind, bv4 options) {
        this.options = options;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if ((((Integer) changed).intValue() & 0x11) == 16 && ((r61) composer).x()) {
            ((r61) composer).L();
        }
        return tr7.a;
    }
}

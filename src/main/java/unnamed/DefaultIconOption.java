package unnamed;

/**
 * The "default icons" entry at the head of the icon pack options: active while no icon pack is
 * applied.
 */
public final class DefaultIconOption extends IconOptionBean {
    public DefaultIconOption() {
        super(null, null);
    }
}

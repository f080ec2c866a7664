package unnamed;

/**
 * Action run after the color picker changed a decoration's fill: it rebuilds the decoration
 * screen's views with the new color.
 */
public final class ColorChangeCallback implements Action {
    public final DecorationConfigFragment fragment;

    public ColorChangeCallback(int kind, DecorationConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.setupViews();
        return null;
    }
}

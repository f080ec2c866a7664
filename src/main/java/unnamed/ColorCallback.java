package unnamed;

import android.app.Activity;

/**
 * Action run after a color or screen change; the kind says for whom: 3 refreshes the color editor's
 * preview and 1 closes the screen it was made for.
 */
public final class ColorCallback implements Action {
    public final int kind;
    public final Object host;

    public ColorCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke() {
        if (this.kind == 3) {
            ((ColorEditBottomFragment) this.host).updatePreview();
        } else {
            ((Activity) this.host).finish();
        }
        return null;
    }
}

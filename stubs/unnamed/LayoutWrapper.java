// Stand-in for Compose UI text's TextLayout (androidx.compose.ui:ui-text), under a plain name, over an android.text.Layout.
package unnamed;

import android.text.Layout;

public final class LayoutWrapper {
    public final Layout textLayout;

    public LayoutWrapper(Layout textLayout) {
        this.textLayout = textLayout;
    }

    public int lineEnd(int line) {
        return textLayout.getLineEnd(line);
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        return textLayout.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return textLayout.getSecondaryHorizontal(offset);
    }
}

// Stand-in for Compose UI's KeyEvent wrapper (androidx.compose.ui:ui), under a plain name.
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent nativeEvent;

    public KeyEventHolder(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}

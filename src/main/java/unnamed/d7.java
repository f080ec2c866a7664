/*
 * Runnable that requests focus for the view given to its constructor.
 */
package unnamed;

import android.view.View;

public final class d7 implements Runnable {
    public final View view;

    public d7(int kind, ResourceHolder2 holder, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestFocus();
    }
}

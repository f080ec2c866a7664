// Stand-in for Material Components' reveal transition helper (com.google.android.material:material).
package unnamed;

import android.view.View;

public final class RevealTransition {
    public final Holder holder;

    public RevealTransition(View view) {
        this.holder = new Holder(view);
    }

    public static final class Holder {
        public final View view;

        public Holder(View view) {
            this.view = view;
        }
    }
}

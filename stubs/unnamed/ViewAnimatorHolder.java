// Stand-in for Material Components' view animator holder (com.google.android.material:material).
package unnamed;

import android.animation.Animator;

public final class ViewAnimatorHolder {
    public Animator animator;
}

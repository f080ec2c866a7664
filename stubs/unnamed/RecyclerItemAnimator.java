// Stand-in for AndroidX RecyclerView's DefaultItemAnimator (androidx.recyclerview:recyclerview).
package unnamed;

import java.util.ArrayList;

public class RecyclerItemAnimator extends ItemAnimatorBase {
    public final ArrayList addedHolders = new ArrayList();
    public final ArrayList animationsMap = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public long duration = this.c;
    public long moveDuration = this.f;

    @Override
    public boolean isRunning() {
        // DefaultItemAnimator also checks its removal and change lists, but this checks only these
        // four.
        return !this.addedHolders.isEmpty() || !this.animationsMap.isEmpty() || !this.moveAnimations.isEmpty() || !this.movesList.isEmpty();
    }
}

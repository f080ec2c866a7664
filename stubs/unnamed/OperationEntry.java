// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController.SpecialEffectsInfo (androidx.fragment:fragment).
package unnamed;

import androidx.fragment.app.h;
import androidx.fragment.app.h0;

public class OperationEntry {
    public h0 operation;
    public Completion transition;

    public interface Completion {
        void onComplete(h effect);
    }
}

/*
 * Holds the pet mediator it was built with and nothing else.
 */
package unnamed;

import com.jallevia.launcher.spatial.PetMediator;

public final class PetBehaviorListener {
    public final PetMediator mediator;

    public PetBehaviorListener(PetMediator mediator) {
        this.mediator = mediator;
    }
}

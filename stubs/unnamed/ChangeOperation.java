// Stand-in for Compose runtime's change-list Operation (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public abstract class ChangeOperation {
    public final int intCount;
    public final int objectCount;

    public ChangeOperation(int intCount, int objectCount, int kind) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public abstract void execute(OperationArgs args, AnimatorList applier, SlotEditor slots, EglHelper rememberManager);

    public String getParamName(int index) {
        return "ObjectParameter(offset=" + index + ")";
    }
}

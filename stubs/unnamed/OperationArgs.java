// Stand-in for Compose runtime's Operations.OpIterator (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class OperationArgs {
    public final Object[] objects;

    public OperationArgs(Object[] objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return this.objects[index];
    }
}

// Stand-in for AndroidX Activity ActivityResultCallback (androidx.activity:activity); implementers name the result method onResult or onActivityResult.
package unnamed;

public interface ActionCallback2 {
    default void onActivityResult(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
    }
}

// Stand-in for AndroidX Activity (androidx.activity:activity).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}

// Stand-in for Play services' OnCompleteListener (com.google.android.gms:play-services-tasks), under a plain name.
package unnamed;

public interface TaskCompleteCallback {
    void onComplete(Task task);
}

// Stand-in for Play services Task (com.google.android.gms:play-services-tasks) under a plain name.
package unnamed;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}

// Stand-in for a library's status listener interface, under a plain name.
package unnamed;

public interface StatusListener {
    void notifyCancelled(StatusHandle status);
}

// Stand-in for a library's status handle, under a plain name.
package unnamed;

public class StatusHandle {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

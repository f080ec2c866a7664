// Stand-in for a library holder base class taking a loader, under a plain name.
package unnamed;

public class LoaderHolder {
    public LoaderHolder(Object loader) {
    }
}

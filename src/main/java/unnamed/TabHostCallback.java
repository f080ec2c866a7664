package unnamed;

/**
 * A drawer tab host callback: host is the apps tab host, holder the TabHostHolder it came from.
 */
public final class TabHostCallback {
    public Object host;
    public Object holder;
}

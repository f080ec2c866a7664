package unnamed;

import java.util.ArrayList;

/**
 * What the loader knows of the workspace: every item and every folder by id, the items on the
 * desktop and dock, the widgets, and the ordered screen ids. Fields under two names hold the same
 * object.
 */
public final class ItemCacheHolder {
    public Object itemsById = new ItemMap(null);
    public Object foldersById = new ItemMap(null);
    public Object itemsIdMap = this.itemsById;
    public Object first = this.itemsById;
    public Object data = this.itemsById;
    public Object folders = this.foldersById;
    public Object second = this.foldersById;
    public Object workspaceItems = new ArrayList();
    public Object itemInfos = this.workspaceItems;
    public Object appWidgets = new ArrayList();
    public Object widgetInfos = this.appWidgets;
    public Object screenIds = new ArrayList();
    public Object items = new ArrayList();
}

/*
 * Immutable record of one decoration entry: its node, its index, a url and the isNone flag, all
 * set once.
 */
package unnamed;

import com.lib.request.NodeBean;

public final class DecorationItem {
    public final NodeBean node;
    public final int index;
    public final String url;
    public final boolean isNone;

    public DecorationItem(NodeBean node, int index, String url, boolean isNone) {
        this.node = node;
        this.index = index;
        this.url = url;
        this.isNone = isNone;
    }
}

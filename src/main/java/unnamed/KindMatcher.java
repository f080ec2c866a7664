/*
 * Picks its behavior by a kind fixed at construction: kind 0 reports every node as handled and
 * turns a LoadModel into a LoadRequest of its key with a new StreamBitmapLoader, while any other
 * kind reports true only for null and throws from create.
 */
package unnamed;

public final class KindMatcher implements ResultFactory {
    public final int kind;

    public KindMatcher(int i) {
        this.kind = i;
    }

    @Override
    public final boolean canHandle(Object node) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = true;
                break;
            default:
                result = true;
                if (node != null) {
                    DatePickerUtils.checkUnsupported();
                    result = false;
                }
                break;
        }
        return result;
    }

    @Override
    public final LoadRequest create(Object node, int index, int maxDepth, LoadOptions options) {
        int kind = this.kind;
        if (kind != 0) {
            throw ExceptionUtils.unsupportedModel(node);
        }
        // Kind 0 assumes every node is a LoadModel; any other type fails this cast.
        LoadModel model = (LoadModel) node;
        return new LoadRequest(model.getKey(), new StreamBitmapLoader());
    }
}

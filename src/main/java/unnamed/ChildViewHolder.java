package unnamed;

/**
 * Mutable reference shared between a method and the callbacks it creates; each caller keeps its
 * value in the field named for what it holds.
 */
public final class ChildViewHolder {
    public final int kind;
    public Object view;
    public Object value;
    public Object action;
    public Object data;
    public Object list;

    public ChildViewHolder(int kind) {
        this.kind = kind;
    }
}

package unnamed;

public final class SectionRowHolder extends androidx.recyclerview.widget.o {
    public final ViewModelHolder holder;

    public SectionRowHolder(RowCallback callback, ViewModelHolder holder) {
        super(holder.itemView);
        this.callback = callback;
        this.holder = holder;
    }

    public final RowCallback callback;
}

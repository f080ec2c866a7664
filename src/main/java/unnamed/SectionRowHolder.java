package unnamed;

public final class SectionRowHolder extends androidx.recyclerview.widget.o {
    public final androidx.recyclerview.widget.o holder;

    public SectionRowHolder(RowCallback callback, androidx.recyclerview.widget.o holder) {
        super(holder.itemView);
        this.callback = callback;
        this.holder = holder;
    }

    public final RowCallback callback;
}

package unnamed;

public class WidgetEntryViewHolder {
}

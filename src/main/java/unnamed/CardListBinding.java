package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends BindingBase {

    /**
     * Matches the 0 passed to the base constructor below.
     */
    public static final int FIELD_COUNT;

    public final LinearLayout header;
    public final RecyclerView list;

    static {
        FIELD_COUNT = 0;
    }

    /**
     * Subclasses supply the header and list views; they are stored as given.
     */
    public CardListBinding(BindingComponent bindingComponent, View root,
                                  LinearLayout header, RecyclerView list) {
        super(0, root, bindingComponent);
        this.header = header;

        this.list = list;
    }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class SummaryActivity {
    public View targetView;
    public ImageView sourceView;
    public View ctaView;
    public ArrayList secondaryCallback = new ArrayList();
    public ArrayList extraItems = new ArrayList();
    public ItemListAdapter viewBinder;
    public ItemListAdapter secondaryBinder;
    public boolean hasMore;
}

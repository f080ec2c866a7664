package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.wallpaper.widget.SeparatedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Icon pack section of the customization picker: one tab and pager page per pack, each pack
 * holding the icon options that share its md5, and the option currently applied.
 */
public final class IconPackSectionCtrl {
    public final Context context;
    public final RecyclerView.Adapter adapter;
    public final SeparatedTabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ArrayList packNames = new ArrayList();
    public final HashMap packOptions = new HashMap();
    public IconOptionBean activeOption;
    public OptionListener listener;
    public Object extraItem;

    public IconPackSectionCtrl(Context context, RecyclerView.Adapter adapter, SeparatedTabLayout tabLayout, ViewPager2 viewPager) {
        this.context = context;
        this.adapter = adapter;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

/*
 * Feeds a RecyclerView in one of two modes fixed at construction. In mode 0 it shows the sections
 * of a folder configuration screen: d reports each FolderItem's type, and k inflates a holder by
 * comparing that type with the activity's type fields. i then binds titles, grid-size choices,
 * background previews, a tab row, a pager and a swipe option, and wires clicks back to the
 * activity. In mode 1 it shows top sites, each with a title and a Glide-loaded icon. The tab and
 * pager rows share the tabLayout and linked fields, so the tabs must bind first for the two to be
 * connected.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.example.search.SearchActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.model.x.launcher.R;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.folder.SuperFolderBgItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class FolderConfigAdapter extends androidx.recyclerview.widget.g {

    /**
     * 0 selects the folder configuration mode and 1 the top sites mode. Every method switches on
     * this value, and any value other than 0 takes the top sites path.
     */
    public final int type;
    /**
     * In mode 0 this is the FolderSuperConfigActivity. In mode 1 it is read as an ItemListener and
     * only checked for null before click listeners are attached. The no-argument constructor
     * leaves it, items and tabLayout null, so they must be assigned before use.
     */
    public Object host;
    public List items;

    /**
     * In mode 0 this holds the TabLayout of the most recently bound tab row, which the pager row
     * links to. In mode 1 it holds the SearchActivity used for inflation and image loading.
     */
    public KeyEvent.Callback tabLayout;

    /**
     * The pager that already has a PageChangeListener2, so rebinding the same pager adds no second
     * listener.
     */
    private ViewPager2 callbackPager;
    /**
     * The pager and tabs last joined by a PagerTabListener; a new link is added only when either
     * one changes.
     */
    private ViewPager2 linkedPager;
    private TabLayout linkedTabs;

    public FolderConfigAdapter(FolderSuperConfigActivity ctx, ArrayList items) {
        super();
        this.type = 0;
        // Fails with a NullPointerException when items is null.
        items.getClass();
        this.host = ctx;
        this.items = items;
    }

    public FolderConfigAdapter() {
        super();
        this.type = 1;
    }

    @Override
    public final int b() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                // Mode 1 reads items as an ArrayList.
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * For type 0, each item's type must equal one of the types checked in k, or the row gets a
     * bare holder.
     */
    @Override
    public int d(int position) {
        switch (this.type) {
            case 0:
                return ((FolderItem) this.items.get(position)).type;
            default:
                return super.d(position);
        }
    }

    /**
     * Chooses the branch by holder class, not by view type, so the holder that k built decides
     * what is bound. A bare ConfigViewHolder matches no branch and stays as inflated.
     */
    @Override
    public final void i(androidx.recyclerview.widget.o viewHolder, int position) {
        boolean selected = true;
        switch (this.type) {
            case 0: {
                ConfigViewHolder holder = (ConfigViewHolder) viewHolder;
                FolderSuperConfigActivity activity = (FolderSuperConfigActivity) this.host;
                View rootView = holder.itemRoot;
                FolderItem itemData = (FolderItem) this.items.get(position);
                if (holder instanceof TitleViewHolder) {
                    ((TitleViewHolder) holder).targetSlot.title.setText(itemData.title);
                } else if (holder instanceof GridViewHolder) {
                    SectionGridBinding gridBinding = ((GridViewHolder) holder).binding;
                    TextView label = gridBinding.label;
                    ShapeableImageView preview = gridBinding.preview;
                    label.setText(itemData.title);
                    // half of the screen width minus the side margins
                    rootView.getLayoutParams().width = (int) ((1.0F * Resources.getSystem().getDisplayMetrics().widthPixels
                            - (int) (60.0F * Resources.getSystem().getDisplayMetrics().density)) / 2.0F);
                    // The cast assumes every item bound to a grid holder is a GridSpec.
                    GridSpec gridItem = (GridSpec) itemData;
                    // A grid item is selected only when the folder layout is 4 wide and its height
                    // equals the item's row count.
                    if (4 != activity.getFolderSuperLayout().getSpanX() || gridItem.rowCount != activity.getFolderSuperLayout().getSpanY()) {
                        selected = false;
                    }

                    // The same selected flag drives the label state, the text color and the
                    // preview stroke, so all three follow the folder layout together.
                    label.setSelected(selected);
                    int textColor = selected ? activity.getResources().getColor(R.color.colorPrimary) : -13421773;

                    if (selected) {
                        preview.setStrokeColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.colorPrimary)));
                    } else {
                        preview.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));
                    }

                    label.setTextColor(ColorStateList.valueOf(textColor));
                    int iconRes = gridItem.previewRes;
                    // A zero or negative resource id leaves the preview showing whatever image the
                    // recycled view already had.
                    if (iconRes > 0) {
                        preview.setImageResource(iconRes);
                    }

                    gridBinding.root.setOnClickListener(new ClickDispatcher4(itemData, activity, this, 2));
                } else if (holder instanceof TabViewHolder) {
                    TabLayout tabLayout = ((TabViewHolder) holder).binding.tabs;
                    // Stored before the null check so that the pager row can link to these tabs
                    // later.
                    this.tabLayout = tabLayout;
                    if (tabLayout != null) {
                        // n() runs first, and then the labels 4x1, 4x2 and 2x2 are added in that
                        // order on every bind.
                        tabLayout.n();
                        TabEntry tab1 = tabLayout.l();
                        tab1.setText("4x1");
                        tabLayout.b(tab1);
                        TabEntry tab2 = tabLayout.l();
                        tab2.setText("4x2");
                        tabLayout.b(tab2);
                        TabEntry tab3 = tabLayout.l();
                        tab3.setText("2x2");
                        tabLayout.b(tab3);
                    }
                } else if (holder instanceof PagerViewHolder) {
                    ViewPager2 pager = ((PagerViewHolder) holder).binding.pager;
                    pager.getClass();
                    // The activity's pager adapter must be set before this row binds; otherwise
                    // throwUninitialized is called with the name viewPagerAdapter.
                    ConfigListAdapter pagerAdapter = activity.gestureHelper;
                    if (pagerAdapter == null) {
                        ColorUtils.throwUninitialized("viewPagerAdapter");
                        throw null;
                    }

                    pager.setAdapter(pagerAdapter);
                    if (this.callbackPager != pager) {
                        pager.f(new PageChangeListener2(0, this));
                        this.callbackPager = pager;
                    }
                    TabLayout tabs = (TabLayout) this.tabLayout;
                    // Linking needs the tab row to have bound first. If the pager binds earlier,
                    // tabs is null and the link waits for a later bind.
                    if (tabs != null && (tabs != this.linkedTabs || pager != this.linkedPager)) {
                        tabs.a(new PagerTabListener(pager));
                        this.linkedTabs = tabs;
                        this.linkedPager = pager;
                    }
                } else if (holder instanceof BackgroundViewHolder) {
                    itemData.getClass();
                    // The cast assumes background holders only receive BackgroundItem data.
                    SuperFolderBgItem bgItem = ((BackgroundItem) itemData).background;
                    HashMap iconCache = AppIconCache.bitmapCache;
                    SectionBackgroundBinding backgroundBinding = ((BackgroundViewHolder) holder).binding;
                    ShapeableImageView preview = backgroundBinding.preview;
                    preview.getClass();
                    String name = bgItem.getName();
                    String previewUrl = bgItem.getPreviewUrl();
                    PreviewLoader.loadPreview(activity, preview, name, previewUrl, 0);
                    // Uses the same half-width formula as grid cells: on a 1080 px wide screen
                    // with density 3 this is (1080 - 180) / 2, or 450 px.
                    rootView.getLayoutParams().width = (int) ((1.0F * Resources.getSystem().getDisplayMetrics().widthPixels
                            - (int) (60.0F * Resources.getSystem().getDisplayMetrics().density)) / 2.0F);
                    backgroundBinding.root.setOnClickListener(new ActionClickListener3(3, itemData, activity));
                } else if (holder instanceof SwipeActionViewHolder) {
                    SwipeActionBinding swipeBinding = ((SwipeActionViewHolder) holder).binding;
                    // The checked button follows the activity's compactLayout flag. The listener
                    // is set after that check, so the initial selection does not reach the new
                    // listener.
                    swipeBinding.openModeGroup.check(activity.compactLayout ? R.id.swipe_open : R.id.click_open);
                    swipeBinding.openModeGroup.setOnCheckedChangeListener(new OpenModeChangeListener(0, activity));
                }
                return;
            }

            default: {
                // In mode 1 a row shows the site name with its first letter upper-cased and the
                // icon from the site's URL.
                TopSiteViewHolder target = (TopSiteViewHolder) viewHolder;
                String title = ((TopSite) ((ArrayList) this.items).get(position)).name;
                // One exact name is upper-cased in full rather than only its first letter.
                if (title.equals("cnn")) {
                    title = title.toUpperCase();
                } else {
                    try {
                        // An empty name makes substring throw; the exception is caught, so the
                        // empty title is shown as is.
                        title = title.substring(0, 1).toUpperCase() + title.substring(1);
                    } catch (Exception e) {
                        // keep the name unchanged
                    }
                }

                // The Glide request that follows uses the SearchActivity held in tabLayout and
                // passes top_sites_bg to both v and l.
                target.title.setText(title);
                ((ImageLoadRequest) ((ImageLoadRequest) com.bumptech.glide.a.f((SearchActivity) this.tabLayout)
                        .t(((TopSite) ((ArrayList) this.items).get(position)).iconUrl).v(R.drawable.top_sites_bg))
                        .l(R.drawable.top_sites_bg)).P(target.icon);
                // AdapterClickListener receives this adapter and the holder, and is attached only
                // when host is set.
                if ((ItemListener) this.host != null) {
                    target.a.setOnClickListener(new AdapterClickListener(6, this, target));
                }
                return;
            }
        }
    }

    /**
     * View type 0 means a title row. Other values are compared with the activity's grid,
     * background, swipe, shortcut and empty type fields in that order, so if two fields share a
     * value the earlier one wins. Each branch stores its binding on the holder and sets itemRoot,
     * which i resizes.
     */
    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                parent.getClass();
                FolderSuperConfigActivity host = (FolderSuperConfigActivity) this.host;
                ConfigViewHolder holder;
                if (viewType == 0) {
                    LayoutInflater layoutInflater = host.getLayoutInflater();
                    int id = SectionTitleBinding.BINDING_ID;
                    SectionTitleBinding titleBinding = (SectionTitleBinding) BindingInflater.inflate(layoutInflater, R.layout.folder_super_config_section_title, parent, false);
                    titleBinding.getClass();
                    View root = titleBinding.root;
                    TitleViewHolder titleHolder = new TitleViewHolder(Objects.requireNonNull(root));
                    holder = titleHolder;
                    holder.itemRoot = root;
                    titleHolder.targetSlot = titleBinding;
                } else if (viewType == host.gridItemType) {
                    LayoutInflater inflater = host.getLayoutInflater();
                    int id = SectionGridBinding.BINDING_ID;
                    SectionGridBinding gridBinding = (SectionGridBinding) BindingInflater.inflate(inflater, R.layout.folder_super_config_section_grid, parent, false);
                    gridBinding.getClass();
                    View gridContainer = gridBinding.root;
                    GridViewHolder gridHolder = new GridViewHolder(Objects.requireNonNull(gridContainer));
                    holder = gridHolder;
                    holder.itemRoot = gridContainer;
                    gridHolder.binding = gridBinding;
                } else if (viewType == host.backgroundItemType) {
                    LayoutInflater inflater = host.getLayoutInflater();
                    int id = SectionBackgroundBinding.BINDING_ID;
                    SectionBackgroundBinding backgroundBinding = (SectionBackgroundBinding) BindingInflater.inflate(inflater, R.layout.folder_super_config_section_background, parent, false);
                    backgroundBinding.getClass();
                    View root = backgroundBinding.root;
                    BackgroundViewHolder backgroundHolder = new BackgroundViewHolder(Objects.requireNonNull(root));
                    holder = backgroundHolder;
                    holder.itemRoot = root;
                    backgroundHolder.binding = backgroundBinding;
                } else if (viewType == host.swipeItemType) {
                    LayoutInflater inflater = host.getLayoutInflater();
                    int id = SwipeActionBinding.BINDING_ID;
                    SwipeActionBinding swipeBinding = (SwipeActionBinding) BindingInflater.inflate(inflater, R.layout.folder_super_config_section_swipe_action, parent, false);
                    swipeBinding.getClass();
                    View root = swipeBinding.root;
                    SwipeActionViewHolder swipeHolder = new SwipeActionViewHolder(Objects.requireNonNull(root));
                    holder = swipeHolder;
                    holder.itemRoot = root;
                    swipeHolder.binding = swipeBinding;
                } else if (viewType == host.shortcutItemType) {
                    LayoutInflater inflater = host.getLayoutInflater();
                    int id = TabLayoutBinding.BINDING_ID;
                    TabLayoutBinding tabBinding = (TabLayoutBinding) BindingInflater.inflate(inflater, R.layout.folder_super_config_tab_layout, parent, false);
                    tabBinding.getClass();
                    TabLayout tabs = tabBinding.tabs;
                    // For the tab row, both the holder's root and itemRoot are the TabLayout
                    // itself.
                    TabViewHolder tabHolder = new TabViewHolder(Objects.requireNonNull(tabs));
                    holder = tabHolder;
                    holder.itemRoot = tabs;
                    tabHolder.binding = tabBinding;
                } else if (viewType == host.emptyItemType) {
                    LayoutInflater inflater = host.getLayoutInflater();
                    int id = ViewPagerBinding.BINDING_ID;
                    ViewPagerBinding pagerBinding = (ViewPagerBinding) BindingInflater.inflate(inflater, R.layout.folder_super_config_view_pager, parent, false);
                    pagerBinding.getClass();
                    ViewPager2 pager = pagerBinding.pager;
                    // The type named emptyItemType gets the pager row.
                    PagerViewHolder selectionHolder = new PagerViewHolder(Objects.requireNonNull(pager));
                    holder = selectionHolder;
                    holder.itemRoot = pager;
                    selectionHolder.binding = pagerBinding;
                } else {
                    // Unknown types inflate the title layout but keep no binding.
                    LayoutInflater inflater = host.getLayoutInflater();
                    int id = SectionTitleBinding.BINDING_ID;
                    View root = ((SectionTitleBinding) BindingInflater.inflate(inflater, R.layout.folder_super_config_section_title, parent, false)).root;
                    holder = new ConfigViewHolder(Objects.requireNonNull(root));
                    holder.itemRoot = root;
                }
                return holder;
            }

            default: {
                // Inflates top_sites_item with the SearchActivity held in tabLayout, and looks up
                // the icon and title views once here so that binding does not search for them
                // again.
                View itemView = LayoutInflater.from((SearchActivity) this.tabLayout).inflate(R.layout.top_sites_item, parent, false);
                TopSiteViewHolder siteHolder = new TopSiteViewHolder(itemView);
                siteHolder.icon = (ImageView) itemView.findViewById(R.id.top_sites_icon);
                siteHolder.title = (TextView) itemView.findViewById(R.id.top_sites_title);
                return siteHolder;
            }
        }
    }
}

/*
 * Holds arrays of attribute ids grouped per widget kind, some mixing in the platform's
 * android.R.attr ids; the last six alias generated R.styleable arrays. Every numeric array is kept
 * in ascending order, the order Android's styled-attribute lookups expect. A new entry therefore
 * belongs at its sorted position, and adding it shifts the index of every entry after it.
 */
package unnamed;

import com.model.x.launcher.R;

public abstract class ThemeAttributes {
    public static final int[] toolbarAttrs = {2130969369, 2130969373, 2130969627, 2130969632, 2130969640, 2130969645};
    public static final int[] drawerAttrs = {2130968874, 2130968875, 2130969622, 2130969623, 2130970418, 2130970419, 2130970420,
            2130970421};
    public static final int[] fabAttrs = {2130969914};
    public static final int[] chipAttrs = {2130968734, 2130968735};
    public static final int[] sliderAttrs = {2130968764, 2130968765, 2130968766, 2130968767, 2130968768};
    public static final int[] tabAttrs = {2130968817, 2130969039, 2130969054, 2130969341, 2130969346, 2130969432};
    public static final int[] switchAttrs = {2130968736, 2130968748, 2130970350};
    public static final int[] cardAttrs = {2130968812, 2130968813, 2130969317, 2130969626, 2130970424};
    public static final int[] rippleAttrs = {2130969094};
    public static final int[] badgeAttrs = {2130968789, 2130968795};
    public static final int[] recyclerAttrs = {2130968872, 2130968894, 2130969090, 2130969091, 2130969092, 2130969093, 2130969111,
            2130969223, 2130969224, 2130969633, 2130969903, 2130969904, 2130969905, 2130970049, 2130970061, 2130970371,
            2130970393};
    public static final int[] searchAttrs = {2130970063};
    public static final int[] menuAttrs = {2130968671};
    public static final int[] dialogAttrs = {2130969418, 2130970395};
    public static final int[] pagerAttrs = {2130968868, 2130968974, 2130969259, 2130969352, 2130969738, 2130969954, 2130970065,
            2130970066, 2130970333, 2130970386, 2130970423, 2130970437, 2130970438};
    public static final int[] sheetAttrs = {2130970062, 2130970106};
    /**
     * navAttrs begins with the same two ids as badgeAttrs, so indexes 0 and 1 refer to the same
     * attributes in both.
     */
    public static final int[] navAttrs = {2130968789, 2130968795, 2130969131, 2130969146, 2130969148, 2130969149, 2130969151,
            2130969152};
    public static final int[] navigationRailAttrs = {2130970436};
    public static final int[] progressAttrs = {2130969496};
    public static final int[] spinnerAttrs = {2130968664, 2130969155, 2130969764, 2130969899, 2130970144};
    public static final int[] headerAttrs = {2130970435};
    public static final int[] listAttrs = {2130969338, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755};
    /**
     * Contains only framework attributes, ordered by their android.R.attr values.
     */
    public static final int[] platformAttrs = {android.R.attr.name, android.R.attr.id};
    public static final int[] gridAttrs = {2130968873, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095,
            2130970096, 2130970097, 2130970098, 2130970120};
    public static final int[] textAttrs = {2130969870, 2130969881, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939,
            2130969941, 2130969942, 2130969943, 2130969946, 2130969948, 2130969949, 2130969950};
    /**
     * Framework attribute ids are smaller than the app's own, so android.R.attr.scaleType comes
     * first here and the framework entries lead colorAttrs below.
     */
    public static final int[] imageAttrs = {android.R.attr.scaleType, 2130968740, 2130968741, 2130969018, 2130969700, 2130969735};
    public static final int[] frameAttrs = {2130968814, 2130969619, 2130969923, 2130969925, 2130969926, 2130970126, 2130970250,
            2130970263, 2130970269};
    public static final int[] iconAttrs = {2130968729, 2130968730, 2130968731, 2130969208, 2130969209, 2130969652, 2130969983,
            2130969984, 2130969994, 2130969996, 2130970353, 2130970354, 2130970401, 2130970402};
    public static final int[] colorAttrs = {android.R.attr.listViewStyle, android.R.attr.dropDownSelector, android.R.attr.popupBackground, android.R.attr.dropDownWidth, 2130970069};
    public static final int[] shapeAttrs = {2130969052, 2130970311, 2130970312, 2130970396, 2130970397};
    public static final int[] borderAttrs = {2130968810, 2130968811, 2130969048};
    /**
     * These six reuse the generated R.styleable arrays directly instead of copying ids, so they
     * follow the resource definitions as they change.
     */
    public static final int[] FAVORITE = R.styleable.Favorite;
    public static final int[] INCLUDE = R.styleable.Include;
    public static final int[] EXTRA = R.styleable.Extra;
    public static final int[] PAGED_VIEW = R.styleable.PagedView;
    public static final int[] bottomTabViewAttrs = R.styleable.BottomTabView;
    public static final int[] blurWidget = R.styleable.BlurConstraintLayoutWidget;
}

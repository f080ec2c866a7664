/*
 * Lays out icon options as RecyclerView rows with several options per row. getItemCount divides
 * the option count by the row size and rounds up. onCreateViewHolder and onBindViewHolder branch
 * on the viewType field, not on the itemType argument, so every row of one adapter gets the same
 * holder kind. Types 0 and 1 size the row cells from the screen width and bind each option through
 * bindBackOptions or bindDecOptions, which load previews and attach click listeners. Type 2 and
 * the default instead put a fresh child adapter inside each row's own RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.iconback.IconBackOption;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for four row layouts chosen by viewType: 0 pairs IconBackSource with DisplayMetrics in
 * extra, 1 pairs LiveWidgetHolder with DisplayMetrics, 2 pairs IconMaskPanel with a Context, and any
 * other value pairs ColorIconSource with a Context. Every cast in this class relies on that
 * pairing.
 */
public final class IconOptionAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction and read by every method to pick the layout and the casts of source
     * and extra.
     */
    public final int viewType;
    public final Object source;
    /**
     * Holds DisplayMetrics for types 0 and 1 and a Context for all other types.
     */
    public final Object extra;

    //为 IconBackSource 初始化
    public IconOptionAdapter(IconBackSource source) {
        this.viewType = 0;
        this.source = source;
        // The metrics are read once here, so later binds size rows with the values from
        // construction time.
        this.extra = source.context.getResources().getDisplayMetrics();
    }

    /**
     * Stores context in extra, which the type 2 and default branches cast back to Context; types 0
     * and 1 cast extra to DisplayMetrics, so they come from the other two constructors.
     */
    public IconOptionAdapter(Object source, Context context, int i) {
        this.viewType = i;
        this.extra = context;
        this.source = source;
    }

    // 为 LiveWidgetHolder 初始化
    public IconOptionAdapter(LiveWidgetHolder source) {
        this.viewType = 1;
        this.source = source;
        this.extra = source.context.getResources().getDisplayMetrics();
    }

    // --- RecyclerView.Adapter 方法 ---
    @Override
    public int getItemCount() {
        // Each branch uses ceiling division, so a partly filled last row still counts; a row size
        // of zero would throw ArithmeticException.
        int i;
        switch (this.viewType) {
            case 0:
                IconBackSource backSource = (IconBackSource) this.source;
                final ArrayList options = backSource.options;
                final int columns = backSource.columns;
                // For example, 7 options in 3 columns give 7/3 = 2 full rows plus 1 for the
                // remainder, so 3 rows.
                i = (options.size() / columns) + (options.size() % columns > 0 ? 1 : 0);
                break;
            case 1:
                ArrayList decOptions = ((LiveWidgetHolder) this.source).options;
                // Rows hold exactly two options, so adding size % 2 (0 or 1) rounds up: 5 options
                // give 2 + 1 = 3 rows.
                i = (decOptions.size() / 2) + (decOptions.size() % 2);
                break;
            case 2:
                IconMaskPanel frameSource = (IconMaskPanel) this.source;
                ArrayList items = frameSource.options;
                // One row holds columns × rows items; with 4 columns and 2 rows, 17 items give
                // 17/8 = 2 plus 1 for the remainder, so 3 rows.
                i = (items.size() / (frameSource.columns * frameSource.rows)) + (items.size() % (frameSource.columns * frameSource.rows) > 0 ? 1 : 0);
                break;
            default:
                ArrayList colors = ((ColorIconSource) this.source).colors;
                // Eight colors per row: 20 colors give 2 + 1 = 3 rows.
                final int n = 8;
                i = (colors.size() / n) + (colors.size() % n > 0 ? 1 : 0);
                break;
        }


        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                final IconBackViewHolder holderB = (IconBackViewHolder) holder;
                DisplayMetrics displayMetrics = (DisplayMetrics) this.extra;
                IconBackSource source = (IconBackSource) this.source;
                // The cell unit is a quarter of the screen width left after the container's
                // padding; for example, 1080 px with 40 px padding on each side gives 1000/4 =
                // 250, and the height is 1.1 × 250 = 275.
                int width = (displayMetrics.widthPixels - source.container.getPaddingLeft() - source.container.getPaddingRight()) / 4;
                int height = (int) (((float) width) * 1.1f);
                ArrayList<IconBackOption> options = source.options;
                int span = source.columns;
                // The row's first option is at columns × position; the rounding up in getItemCount
                // means every row has at least this one option.
                int index = span * position;
                IconBackOption firstOption = options.get(index);

                IconBackItemBinding binding = holderB.binding;
                View firstView = binding.firstItem;
                ViewGroup.LayoutParams layoutParams = firstView.getLayoutParams();
                // Each cell is set to four units wide, which is the full padded width less up to 3
                // px lost in the integer division (1000 for the example above).
                layoutParams.width = width * 4;
                layoutParams.height = height;

                View secondView = binding.secondItem;
                layoutParams = secondView.getLayoutParams();
                layoutParams.width = (width * 4);
                layoutParams.height = height;

                View thirdView = binding.thirdItem;
                layoutParams = thirdView.getLayoutParams();
                layoutParams.width = (width * 4);
                layoutParams.height = height;

                // Previews are square at 73% of the unit: 0.73 × 250 truncates to 182 px.
                int previewW = (int) (((float) width) * 0.73f);
                int previewH = (int) (((float) width) * 0.73f);

                bindBackOptions(binding.firstItem, firstOption, previewW, previewH, position);
                // An empty second slot is made INVISIBLE, so it keeps its space, and its selection
                // and listener are cleared because a recycled holder may still carry them from an
                // earlier row.
                if (options.size() > index + 1) {
                    secondView.setVisibility(View.VISIBLE);
                    IconBackOption secondOption = options.get(index + 1);
                    bindBackOptions(binding.secondItem, secondOption, previewW, previewH, position);
                } else {
                    secondView.setVisibility(View.INVISIBLE);
                    secondView.setSelected(false);
                    secondView.setOnClickListener(null);
                }

                // The third slot is filled only for three-column sources; with any other column
                // count it is GONE and takes no space.
                if (span == 3) {
                    if (options.size() > index + 2) {
                        thirdView.setVisibility(View.VISIBLE);
                        IconBackOption thirdOption = options.get(index + 2);
                        bindBackOptions(binding.thirdItem, thirdOption, previewW, previewH, position);
                    } else {
                        thirdView.setVisibility(View.INVISIBLE);
                        thirdView.setSelected(false);
                        thirdView.setOnClickListener(null);
                    }
                } else {
                    thirdView.setVisibility(View.GONE);
                }
                break;

            case 1:
                final IconDecViewHolder holderC = (IconDecViewHolder) holder;
                DisplayMetrics decDisplayMetrics = (DisplayMetrics) this.extra;
                LiveWidgetHolder decSource = (LiveWidgetHolder) this.source;
                int decWidth = (decDisplayMetrics.widthPixels - decSource.container.getPaddingLeft() - decSource.container.getPaddingRight()) / 4;
                int decHeight = (int) (((float) decWidth) * 1.1f);
                final ArrayList decOptions = decSource.options;
                // Two options per row, matching the division by 2 in getItemCount.
                int decSpan = 2;
                int decIndex = decSpan * position;
                IconDecOption firstDecOption = (IconDecOption) decOptions.get(decIndex);

                IconDecItemBinding decBinding = holderC.binding;
                View firstDecView = decBinding.firstItem;
                ViewGroup.LayoutParams decLayoutParams = firstDecView.getLayoutParams();
                decLayoutParams.width = decWidth * 4;
                decLayoutParams.height = decHeight;

                View secondDecView = decBinding.secondItem;
                decLayoutParams = secondDecView.getLayoutParams();
                decLayoutParams.width = (decWidth * 4);
                decLayoutParams.height = decHeight;

                int decPreviewW = (int) (((float) decWidth) * 0.73f);
                int decPreviewH = (int) (((float) decWidth) * 0.73f);

                // Sizing is the same as in the type 0 branch, but there is no third slot to
                // handle.
                bindDecOptions(decBinding.firstItem, firstDecOption, decPreviewW, decPreviewH, position);
                if (decOptions.size() > decIndex + 1) {
                    secondDecView.setVisibility(View.VISIBLE);
                    IconDecOption secondDecOption = (IconDecOption) decOptions.get(decIndex + 1);
                    bindDecOptions(decBinding.secondItem, secondDecOption, decPreviewW, decPreviewH, position);
                } else {
                    secondDecView.setVisibility(View.INVISIBLE);
                    secondDecView.setSelected(false);
                    secondDecView.setOnClickListener(null);
                }
                break;

            case 2:
                final FrameRowHolder frameHolder = (FrameRowHolder) holder;
                Context frameContext = (Context) this.extra;
                DisplayMetrics frameDisplayMetrics = frameContext.getResources().getDisplayMetrics();
                // A new child adapter is made on every bind, and it receives the row position in
                // its spanCount field, so the nested list is rebuilt each time the row is rebound.
                FrameSelectionAdapter frameAdapter = new FrameSelectionAdapter((IconMaskPanel) this.source, frameContext, frameDisplayMetrics);
                frameAdapter.spanCount = position;
                RecyclerView frameRecyclerView = frameHolder.recyclerView;
                frameRecyclerView.setAdapter(frameAdapter);
                // The layout manager is replaced along with the adapter, using the panel's column
                // count.
                frameRecyclerView.setLayoutManager(new GridLayoutManager(((IconMaskPanel) this.source).columns, 1, false));
                break;

            default:
                final ColorRowHolder colorHolder = (ColorRowHolder) holder;
                // The color rows follow the same pattern, with 4 passed to the layout manager in
                // place of a column count.
                ColorIconAdapter colorAdapter = new ColorIconAdapter((ColorIconSource) this.source, (Context) this.extra);
                colorAdapter.spanCount = position;
                RecyclerView colorRecyclerView = colorHolder.recyclerView;
                colorRecyclerView.setAdapter(colorAdapter);
                colorRecyclerView.setLayoutManager(new GridLayoutManager(4, 1, false));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // itemType is ignored; the field decides the holder, and the holder kind must match the
        // cast onBindViewHolder makes for the same viewType.
        switch (this.viewType) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initFlag = IconBackItemBinding.INIT_FLAG;
                IconBackItemBinding binding = (IconBackItemBinding)
                        BindingInflater.inflate(inflater, R.layout.icon_back_layout_item, parent, false);
                // The binding is kept on the holder so that onBindViewHolder can reach the first,
                // second and third item views without looking them up.
                IconBackViewHolder holderB = new IconBackViewHolder(binding.root);
                holderB.binding = binding;
                return holderB;

            case 1:
                LayoutInflater decInflater = LayoutInflater.from(parent.getContext());
                int decInitFlag = IconDecItemBinding.INIT_FLAG;
                IconDecItemBinding decBinding = (IconDecItemBinding) BindingInflater.inflate(decInflater, R.layout.icon_dec_layout_item, parent, false);
                IconDecViewHolder holderC = new IconDecViewHolder(decBinding.root);
                holderC.binding = decBinding;
                return holderC;

            case 2:
                Context frameContext = (Context) this.extra;
                RecyclerView frameView = (RecyclerView) LayoutInflater.from(frameContext).inflate(R.layout.simple_recycleview, parent, false);
                // The FrameSpacingDecoration gets this adapter and the display metrics, and it is
                // handed to the view only here, once per created holder; the default branch has no
                // such step.
                frameView.l(new FrameSpacingDecoration(this, frameContext.getResources().getDisplayMetrics()));
                FrameRowHolder frameHolder = new FrameRowHolder(frameView);
                // The holder keeps the RecyclerView so that onBindViewHolder can swap its adapter
                // and layout manager.
                frameHolder.recyclerView = frameView;
                return frameHolder;

            default:
                Context colorContext = (Context) this.extra;
                RecyclerView colorView = (RecyclerView) LayoutInflater.from(colorContext).inflate(R.layout.simple_recycleview, parent, false);
                ColorRowHolder colorHolder = new ColorRowHolder(colorView);
                colorHolder.recyclerView = colorView;
                return colorHolder;
        }
    }
    // --- 自定义 View 绑定逻辑 (多选/单选) ---

    public void bindDecOptions(ViewGroup parent, IconDecOption decOption, final int imgW, int imgH, final int positionInAdapter) {
        // Casts source to LiveWidgetHolder, so this method works only when viewType is 1.
        LiveWidgetHolder adapterSource = (LiveWidgetHolder) source;
        ArrayList<IconDecOption> selectedOptions = adapterSource.selectedOptions;
        Context ctx = adapterSource.context;
        // When this boolean resource is true, selection and clicks are handled per sub-item child;
        // when it is false, they are handled on the parent for the whole option.
        boolean isMultiSelect = ctx.getResources().getBoolean(R.bool.icon_back_dec_single_multi_select);

        // 遍历父容器中的子 View
        for (int j = 0; j < decOption.iconMarkBean.data.length; j++) {
            final int subItemIndex = j; // 当前子项在 IconDecOption 内的索引
            final IconDecOption currentDecOption = decOption;

            // parent needs at least data.length children, because getChildAt returns null past the
            // end and the next line would then throw.
            View childView = parent.getChildAt(j);
            ViewGroup.LayoutParams lp = childView.getLayoutParams();
            lp.width = imgW;
            lp.height = imgH;

            // 触发预览缓存类初始化
            HashMap previewCache = PreviewCache.cache;
            // 加载预览图
            PreviewLoader.loadPreview(ctx, childView, decOption.iconMarkBean.data[subItemIndex], decOption.iconMarkBean.previewUrl, 0);

            // Background, selection and listener are reset first so that a recycled child starts
            // clean before the selected list is checked.
            if (isMultiSelect) {
                childView.setBackgroundResource(R.drawable.icon_dec_item_bg);
                childView.setSelected(false);
                childView.setOnClickListener(null);

                // 检查当前子项是否已被选中
                for (int k = 0; k < selectedOptions.size(); k++) {
                    IconDecOption selectedOpt = selectedOptions.get(k);
                    // A child is marked selected when some entry in selectedOptions has the same
                    // sub-item index and the same decTitle; TextUtils.equals treats two null
                    // titles as equal.
                    if (selectedOpt.index == subItemIndex && TextUtils.equals(selectedOpt.decTitle, currentDecOption.decTitle)) {
                        childView.setSelected(true);
                    }
                }

                // The listener gets the child, its option and its sub-item index, with 1 marking
                // the dec path (the back path passes 0).
                childView.setOnClickListener(new OptionClickListener(this, childView, currentDecOption, subItemIndex, 1));

            }
        }

        // The resource is read again here; when it is true, the per-child handling above was used
        // and the parent is left as it is.
        if (ctx.getResources().getBoolean(R.bool.icon_back_dec_single_multi_select)) return;

        // --- 统一选中/点击逻辑 ---

        // 检查当前 IconDecOption 是否匹配全局选中状态
        parent.setSelected(decOption.equals(adapterSource.selectedOption));

        // The parent listener gets the row position passed in from onBindViewHolder, not an option
        // index.
        parent.setOnClickListener(new ClickListener2(this, decOption, positionInAdapter, 1));


    }
    /**
     * Follows the same scheme as bindDecOptions but needs an IconBackSource (viewType 0), matches
     * on backTitle and passes 0 to its listeners.
     */
    public void bindBackOptions(ViewGroup parent, IconBackOption backOption, final int imgW, int imgH, final int positionInAdapter) {
        IconBackSource adapterSource = (IconBackSource) source;
        ArrayList<IconBackOption> selectedOptions = adapterSource.selectedOptions;
        Context ctx = adapterSource.context;
        boolean isMultiSelect = ctx.getResources().getBoolean(R.bool.icon_back_dec_single_multi_select);

        // 遍历父容器中的子 View
        for (int j = 0; j < backOption.iconMarkBean.data.length; j++) {
            final int subItemIndex = j; // 当前子项在 IconBackOption 内的索引
            final IconBackOption currentDecOption = backOption;

            View childView = parent.getChildAt(j);
            ViewGroup.LayoutParams lp = childView.getLayoutParams();
            lp.width = imgW;
            lp.height = imgH;

            // 触发预览缓存类初始化
            HashMap previewCache = PreviewCache.cache;
            // 加载预览图
            PreviewLoader.loadPreview(ctx, childView, backOption.iconMarkBean.data[subItemIndex], backOption.iconMarkBean.previewUrl, 0);

            if (isMultiSelect) {
                childView.setBackgroundResource(R.drawable.icon_back_item_selector);
                childView.setSelected(false);
                childView.setOnClickListener(null);

                // 检查当前子项是否已被选中
                for (int k = 0; k < selectedOptions.size(); k++) {
                    IconBackOption selectedOpt = selectedOptions.get(k);
                    // Both the sub-item index and the title must match, so the same index under
                    // another title does not mark this child selected.
                    if (selectedOpt.index == subItemIndex && TextUtils.equals(selectedOpt.backTitle, currentDecOption.backTitle)) {
                        childView.setSelected(true);
                    }
                }

                childView.setOnClickListener(new OptionClickListener(this, childView, currentDecOption, subItemIndex, 0));

            }
        }

        // Unlike the dec path, this clears the parent's selection and listener before returning,
        // so a recycled row does not keep state from the parent-level mode.
        if (ctx.getResources().getBoolean(R.bool.icon_back_dec_single_multi_select)) {
            parent.setSelected(false);
            parent.setOnClickListener(null);
            return;
        }

        // --- 统一选中/点击逻辑 ---

        // 检查当前 IconBackOption 是否匹配全局选中状态
        parent.setSelected(backOption.equals(adapterSource.selectedOption));

        parent.setOnClickListener(new ClickListener2(this, backOption, positionInAdapter, 0));
    }

}

/*
 * RecyclerView adapter for the flip-widget configuration sheet that shows one row per widget item,
 * followed by a trailing add button. The item count and view types come from the bottom sheet's
 * widget item list: positions inside the list are type 0, and the extra last position is type 1.
 * Binding sizes rows to the sheet's preview width and height minus margins and RecyclerView
 * padding, and moves the matching widget view from the sheet's views list into the row. The
 * recyclerView field is set in onAttachedToRecyclerView and must be set before binding, because
 * the size math reads its padding.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

public final class FlipWidgetItemAdapter extends RecyclerView.Adapter {

   public final FlipWidgetConfigBottomSheet bottomSheet;
   public RecyclerView recyclerView;

   public FlipWidgetItemAdapter(final FlipWidgetConfigBottomSheet bottomSheet) {
      super();
      this.bottomSheet = bottomSheet;
   }

   @Override
   public int getItemCount() {
      // One extra slot for the add button, so an empty list still gives a count of 1.
      return FlipWidgetConfigBottomSheet.getWidgetItemList(bottomSheet).size() + 1;
   }

   @Override
   public int getItemViewType(final int position) {
      // Example: with 3 items, positions 0 to 2 are type 0 and position 3 is type 1.
      return position == FlipWidgetConfigBottomSheet.getWidgetItemList(bottomSheet).size() ? 1 : 0;
   }

   @Override
   public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      if (position >= FlipWidgetConfigBottomSheet.getWidgetItemList(bottomSheet).size()) {
         // the trailing "add" item
         AddItemHolder holder1 = (AddItemHolder)holder;
         FlipWidgetAddBinding binding = holder1.addBinding;

         ViewGroup.LayoutParams params1 = binding.addButton.getLayoutParams();
         ViewGroup.LayoutParams params2 = params1;
         // Falls back to match-parent by wrap-content when the button has no params; both sizes
         // are overwritten below anyway.
         if (params1 == null) {
            params2 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
         }

         // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for item views
         // laid out by a RecyclerView.
         ViewGroup.MarginLayoutParams params11 = (ViewGroup.MarginLayoutParams)holder1.itemView.getLayoutParams();
         if (params11 == null) {
            params11 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
         }

         // Example: preview width 600, margins 8 and 8, padding 16 and 16 give a 552-wide button;
         // the height subtracts only vertical margins, not padding.
         params2.width = FlipWidgetConfigBottomSheet.getWidgetPreviewWidth(bottomSheet) - params11.leftMargin - params11.rightMargin - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
         params2.height = FlipWidgetConfigBottomSheet.getWidgetPreviewHeight(bottomSheet) - params11.topMargin - params11.bottomMargin;
         binding.addButton.setLayoutParams(params2);
         // Clicks are passed to ClickDispatcher with selector 3 and this adapter.
         binding.addButton.setOnClickListener(new ClickDispatcher(3, this));
      } else {
         WidgetItem widgetItem = FlipWidgetConfigBottomSheet.getWidgetItemList(bottomSheet).get(position);
         WidgetItemHolder holder1 = (WidgetItemHolder)holder;
         View itemView = holder1.itemView;
         FlipWidgetConfigItemBinding binding = holder1.binding;
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
         if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
         }

         // Writing the params back attaches a freshly created default to the row.
         itemView.setLayoutParams(params);
         TextView txt = binding.titleText;
         ViewGroup container = binding.widgetContainer;
         View deleteButton = binding.deleteButton;
         txt.setText(widgetItem.title);
         deleteButton.setOnClickListener(new ActionClickListener3(1, this, holder1));
         deleteButton.setOnLongClickListener(new ItemLongClickListener());
         // Clears any widget view left from an earlier binding of this recycled row before the
         // current one is added.
         container.removeAllViews();
         binding.placeholderView.setVisibility(View.GONE);
         // The views list may be shorter than the item list; rows without a view stay empty, with
         // the placeholder still hidden.
         if (FlipWidgetConfigBottomSheet.getViews(bottomSheet).size() > position) {
            View widgetView = FlipWidgetConfigBottomSheet.getViews(bottomSheet).get(position);
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so it is detached from wherever it was shown before.
            ViewGroup viewParent = (ViewGroup)widgetView.getParent();
            if (viewParent != null) {
               viewParent.removeView(widgetView);
            }

            // Size is set only the first time; a view that already has params keeps them. Unlike
            // the add button, this height also subtracts the RecyclerView's vertical padding.
            if (widgetView.getLayoutParams() == null) {
               FrameLayout.LayoutParams params9 = new FrameLayout.LayoutParams(FlipWidgetConfigBottomSheet.getWidgetPreviewWidth(bottomSheet) - params.leftMargin - params.rightMargin - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight(), FlipWidgetConfigBottomSheet.getWidgetPreviewHeight(bottomSheet) - params.topMargin - params.bottomMargin - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom());
               params9.gravity = Gravity.CENTER;
               widgetView.setLayoutParams(params9);
            }

            container.addView(FlipWidgetConfigBottomSheet.getViews(bottomSheet).get(position));
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      if (viewType == 0) {
         LayoutInflater inflater = FlipWidgetConfigBottomSheet.getLayoutInflater(bottomSheet);
         FlipWidgetConfigItemBinding itemBinding = (FlipWidgetConfigItemBinding) BindingInflater
                 .inflate(inflater, R.layout.flip_widget_config_item, parent, false);

         // Any failure loading the icon is swallowed, and the delete button then does not get this
         // drawable.
         try {
            VectorIcon icon = VectorIcon.create(FlipWidgetConfigBottomSheet.getLayoutInflater(bottomSheet).getContext().getResources(),
                    R.drawable.flip_widget_delete, null);
            itemBinding.deleteButton.setImageDrawable(icon);
         } catch (Exception e) {
         }
         WidgetItemHolder itemHolder = new WidgetItemHolder(itemBinding.root);
         // Binding kept on the holder for onBindViewHolder to read.
         itemHolder.binding = itemBinding;
         return itemHolder;
      } else {
         LayoutInflater inflater = FlipWidgetConfigBottomSheet.getLayoutInflater(bottomSheet);
         FlipWidgetAddBinding binding = (FlipWidgetAddBinding) BindingInflater
                 .inflate(inflater, R.layout.flip_widget_add, parent, false);
         AddItemHolder addHolder = new AddItemHolder(binding.root);
         // The add row keeps its binding on the holder in the same way for binding later.
         addHolder.addBinding = binding;
         return addHolder;
      }
   }
}

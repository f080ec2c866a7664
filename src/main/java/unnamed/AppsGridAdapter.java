/*
 * Drives the launcher's app drawer grid. It reports how many rows to show, maps each row to a
 * numeric view type, builds a view for each type and binds it to app, special-app, empty-search or
 * folder data from the shared LoadTaskHolder. The constructor reads dimensions and theme and
 * display settings once into fields, and the create method k and bind method i then reuse them.
 * When the search result is empty the count is 1 and the type is 3, so one empty-search view
 * replaces the grid. Folder rows get a FolderIcon with its own Folder at creation and are attached
 * to the row's FolderInfo on every bind.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Most fields are fixed at construction. The text size, typeface, style and empty message are the
 * mutable fields that the create and bind paths read.
 */
public final class AppsGridAdapter extends androidx.recyclerview.widget.g {
   public final Rect tempRect = new Rect();
   public final LoadTaskHolder items;
   public final GridLayoutManager layoutManager;
   public final AppsGridItemDecoration itemDecoration;
   public final LayoutInflater inflater;
   public final View.OnTouchListener touchListener;
   public final View.OnClickListener clickListener;
   public final View.OnLongClickListener longClickListener;
   public final Launcher launcher;
   public final boolean multiLineText;
   public final boolean shadowsEnabled;
   public final int textColor;
   public final int startMargin;
   public final int sectionYOffset;
   public final Paint sectionPaint;
   public int sectionIndex;
   public int lastPosition;
   public float textSize;
   public Typeface typeface;
   public int typefaceStyle;
   public String emptyMessage;

   /**
    * Two Launcher arguments are taken. The first supplies resources, the inflater and the label
    * color. The second, named logger, becomes the launcher field used for label options, folder
    * setup and binding.
    */
   public AppsGridAdapter(
           Launcher launcher,
           LoadTaskHolder items,
           View.OnTouchListener touchListener,
           View.OnClickListener clickListener,
           View.OnLongClickListener longClickListener,
           Launcher logger) {
      Resources res = launcher.getResources();
      this.items = items;
      // init row and span size data
      AppsSpanSizeLookup spanSizeLookup = new AppsSpanSizeLookup(this);
      // The grid starts with a single span per row. Per-item span sizes come from the
      // AppsSpanSizeLookup built just above, which is handed to the layout manager through K.
      this.layoutManager = new GridLayoutManager(1, GridLayoutManager.VERTICAL, false);
      this.layoutManager.K = spanSizeLookup;
      this.itemDecoration = new AppsGridItemDecoration(this);

      this.inflater = LayoutInflater.from(launcher);
      this.touchListener = touchListener;
      this.clickListener = clickListener;
      this.longClickListener = longClickListener;

      // init section size data
      this.startMargin = res.getDimensionPixelSize(R.dimen.all_apps_grid_view_start_margin);
      this.sectionYOffset = res.getDimensionPixelSize(R.dimen.all_apps_grid_section_y_offset);
      this.sectionPaint = new Paint();
      this.sectionPaint.setTextSize(
              (float) res.getDimensionPixelSize(R.dimen.all_apps_grid_section_text_size));
      this.sectionPaint.setColor(
              res.getColor(R.color.colorPrimary));
      this.sectionPaint.setAntiAlias(true);

      Paint linePaint = new Paint();
      linePaint.setStrokeWidth(
              LauncherUtilities.dpToPx(
                      1.0F,
                      res.getDisplayMetrics()));
      linePaint.setColor(503316480);
      linePaint.setAntiAlias(true);

      int predictionIconPaddingBottom =
              res.getDimensionPixelSize(R.dimen.all_apps_prediction_icon_bottom_padding);
      int iconPadding =
              res.getDimensionPixelSize(R.dimen.all_apps_icon_top_bottom_padding);

      this.launcher = logger;
      this.multiLineText = ThemePrefs.isDrawerLabelTwoLines(logger);
      this.textColor = ThemePrefs.getDrawerIconLabelColor(launcher);
      // Label settings are copied only when the app state, its profile holder and the holder's
      // target all exist. Otherwise textSize stays 0, and icons created and bound later then hide
      // their labels.
      LauncherAppState app = LauncherAppState.instanceHolder.instance;
      if (app != null) {
         SettingsHolder iProfile = app.profileHolder;
         if (iProfile != null) {
            DisplaySettings profile = (DisplaySettings) iProfile.target;
            if (profile != null) {
               this.textSize = profile.iconTextSize;
               this.typeface = profile.iconTypeface;
               this.typefaceStyle = profile.iconTypefaceStyle;
            }
         }
      }

      // The shadow flag is copied once, so app icons created by this adapter keep the value seen
      // at construction. The folder branch of k reads Launcher.iconShadowsEnabled afresh each
      // time.
      this.shadowsEnabled = Launcher.iconShadowsEnabled;
   }

   @Override
   public final int b() {
      LoadTaskHolder list = this.items;
      // An empty search result yields exactly one row (the message) instead of zero, so the list
      // is never blank.
      return list.isSearchResultEmpty() ? 1 : list.adapterItems.size();
   }

   @Override
   public final int d(int position) {
      LoadTaskHolder items = this.items;
      // The view type is the end field of the row's LayoutSpan. For an empty search it is fixed at
      // 3, and because the count is then 1 the position can only be 0.
      return items.isSearchResultEmpty() ? 3 : ((LayoutSpan) items.adapterItems.get(position)).end;
   }

   @Override
   public final AppsViewHolder k(ViewGroup parent, int viewType) {
      // Settings are read into locals once per call, so every branch of the switch uses the same
      // values.
      float fontSize = this.textSize;
      LayoutInflater inflater = this.inflater;
      Launcher launcher = this.launcher;
      if (parent instanceof RecyclerView) {
         ((RecyclerView) parent).getRecycledViewPool().a(viewType);
      }

      // Types 0, 5 and 6 get a bare View with no content. Types 1 and 2 are app icons, 3 is the
      // empty-search message, 4 is a folder, and 7 and 8 are tinted dividers.
      switch (viewType) {
         case 0:
         case 5:
         case 6:
            return new AppsViewHolder(new View(parent.getContext()));
         case 1:
         case 2: {
            BubbleTextView icon =
                    (BubbleTextView)
                            inflater.inflate(R.layout.all_apps_icon, parent, false);
            icon.setTextColor(this.textColor);
            // A text size of 0 means labels are hidden, so size, shadow and typeface are not
            // applied to the label in that case.
            if (fontSize == 0.0F) {
               icon.setTextVisibility(false);
            } else {
               icon.setTextVisibility(true);
               icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
               icon.setShadowsEnabled(this.shadowsEnabled);
               if (this.typeface != null) {
                  icon.setTypeface(this.typeface, this.typefaceStyle);
               }
            }
            // Two-line labels need single-line mode turned off before the two-line cap takes
            // effect. Otherwise labels are forced onto one line.
            if (this.multiLineText) {
               icon.setSingleLine(false);
               icon.setMaxLines(2);
            } else {
               icon.setSingleLine();
            }

            return new AppsViewHolder(icon);
         }
         case 3:
            return new AppsViewHolder(
                    inflater.inflate(R.layout.all_apps_empty_search, parent, false));
         case 4: {
            // The folder icon is inflated through a fresh inflater from the stored launcher, and
            // both animation durations come from the same integer resource.
            boolean staticValuesLoaded = FolderIcon.staticValuesLoaded;
            FolderIcon folder = (FolderIcon) LayoutInflater.from(launcher).inflate(R.layout.folder_icon, parent, false);
            folder.openDuration = launcher.getResources().getInteger(R.integer.config_folderAnimDuration);
            folder.closeDuration = launcher.getResources().getInteger(R.integer.config_folderAnimDuration);
            folder.setClipToPadding(false);
            folder.folderName = (BubbleTextView) folder.findViewById(R.id.folder_icon_name);
            folder.folderName.setTextColor(ThemePrefs.getDrawerIconLabelColor(launcher));
            FolderIcon.applyIconLayout(launcher, folder);
            LauncherAppState app = LauncherAppState.instanceHolder.instance;
            DisplaySettings metrics = (DisplaySettings) app.profileHolder.target;
            float iconTextSize = metrics.iconTextSize;
            int iconSize = (int) metrics.iconSize;
            BubbleTextView label = folder.folderName;
            // As for app icons, a label text size of 0 hides the folder name and skips its size,
            // shadow and typeface.
            if (iconTextSize == 0.0F) {
               label.setTextVisibility(false);
            } else {
               label.setTextSize(TypedValue.COMPLEX_UNIT_SP, iconTextSize);
               folder.folderName.setShadowsEnabled(Launcher.iconShadowsEnabled);
               Typeface labelTypeface = metrics.iconTypeface;
               if (labelTypeface != null) {
                  folder.folderName.setTypeface(labelTypeface, metrics.iconTypefaceStyle);
               }
            }

            GridLayoutManager.LayoutParams rlp = (GridLayoutManager.LayoutParams) folder.getLayoutParams();
            folder.previewBackground = (ImageView) folder.findViewById(R.id.preview_background);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) folder.previewBackground.getLayoutParams();
            float scaleForReorderBounce = 1.0F;
            // With folder scaling on, the preview scale comes from getIconScale and the name gets
            // a matching placeholder. Otherwise the scale stays 1.0 and the drawer placeholder is
            // used. Both paths pass -200.
            if (launcher.folderScaleEnabled) {
               scaleForReorderBounce = folder.getIconScale(launcher, -200);
               folder.folderName.setPlaceholderIcon(scaleForReorderBounce, -200);
            } else {
               folder.folderName.setDrawerPlaceholderIcon(-200);
            }

            // The preview background is the icon size times the scale, rounded up. For example,
            // size 48 with scale 0.9 gives 43.2, which becomes 44 pixels.
            float scaledIconSize = scaleForReorderBounce * (float) iconSize;
            lp.width = (int) Math.ceil((double) scaledIconSize);
            lp.height = (int) Math.ceil((double) scaledIconSize);
            Folder folder2 = Folder.inflateFolder(LayoutInflater.from(launcher));

            // The theme background is applied only when it is not 16777215. For that value,
            // setFolderBackgroud is not called.
            int folderBackgroudColor = ThemePrefs.getFolderBackgroundColor(launcher);
            if (folderBackgroudColor != 16777215) {
               folder2.setFolderBackgroud(folderBackgroudColor);
            }

            // A blank FolderInfo with its flags cleared stands in until the bind step attaches the
            // real row data.
            FolderInfo info = new FolderInfo();
            folder.folderInfo = info;
            folder.iconStyle = launcher.getSettings().folderIconStyle;
            info.needsRefresh = false;
            info.dirty = false;
            folder.launcher = launcher;
            folder2.setDragController(launcher.dragController);
            folder2.setFolderIcon(folder);
            // Listeners are cleared before the Folder binds the new info, so that info starts with
            // no registered views.
            folder.folderInfo.clearListeners();
            folder2.bind(folder.folderInfo, null);
            folder.folder = folder2;
            // Folder rows get the adapter's touch, click and long-click listeners here. The bind
            // step later replaces the click listener with the launcher.
            folder.setOnTouchListener(this.touchListener);
            folder.setOnClickListener(this.clickListener);
            folder.setOnLongClickListener(this.longClickListener);
            folder.setFocusable(true);
            return new AppsViewHolder(folder);
         }

         case 7: {
            ImageView divider = (ImageView) inflater.inflate(R.layout.all_apps_divider, parent, false);
            divider.setImageDrawable(launcher.getResources().getDrawable(R.drawable.all_apps_divider_default));
            ImageTintHelper.applyTint(launcher, divider);
            return new AppsViewHolder(divider);
         }

         case 8: {
            ImageView searchRes = (ImageView) inflater.inflate(R.layout.all_apps_search_divider, parent, false);
            searchRes.setImageDrawable(launcher.getResources().getDrawable(R.drawable.all_apps_search_divider_default));
            ImageTintHelper.applyTint(launcher, searchRes);
            return new AppsViewHolder(searchRes);
         }

         // An unknown view type is logged and no holder is returned.
         default:
            Logger3.warn("Unexpected view type");
            return null;
      }
   }

   @Override
   public final void i(androidx.recyclerview.widget.o holder, int position) {
      AppsViewHolder holder2 = (AppsViewHolder) holder;
      View.OnClickListener onClickListener = this.clickListener;
      View.OnLongClickListener onLongClickListener = this.longClickListener;
      Launcher launcher = this.launcher;
      View.OnTouchListener onTouchListener = this.touchListener;
      LoadTaskHolder items = this.items;
      // The switch branches on the holder's f value, using the same numbers as the cases in k.
      int itemViewType = holder2.f;
      View holderView = holder2.itemView;
      switch (itemViewType) {
         case 1: {
            AppInfo info = (AppInfo) ((LayoutSpan) items.adapterItems.get(position)).extra;
            BubbleTextView icon = (BubbleTextView) holderView;
            // Label visibility is recomputed on every bind from textSize, which overrides whatever
            // the recycled view last showed.
            icon.setTextVisibility(this.textSize != 0.0F);
            icon.applyFromDrawerApp(info);
            icon.setOnTouchListener(onTouchListener);
            icon.setOnClickListener(onClickListener);
            icon.setOnLongClickListener(onLongClickListener);
            icon.setFastScrollDimmed(false);
            break;
         }
         case 2: {
            AppInfo info = (AppInfo) ((LayoutSpan) items.adapterItems.get(position)).extra;
            BubbleTextView icon = (BubbleTextView) holderView;
            icon.setTextVisibility(this.textSize != 0.0F);
            // An entry with no intent gets its listeners explicitly set to null. Without this, a
            // recycled icon would keep the listeners of the previous app it showed.
            if (info.intent == null) {
               icon.setOnTouchListener(null);
               icon.setOnClickListener(null);
               icon.setOnLongClickListener(null);
            } else {
               icon.setOnLongClickListener(onLongClickListener);
               icon.setOnTouchListener(onTouchListener);
               icon.setOnClickListener(onClickListener);
            }
            icon.setFastScrollDimmed(false);
            // Special entries are bound through the touch listener, which is cast to
            // AppsCustomizePagedView and given the position. The normal applyFromDrawerApp is
            // skipped for them.
            if (info instanceof SpecialAppInfo) {
               ((AppsCustomizePagedView) onTouchListener).bindSpecialApp(icon, (SpecialAppInfo) info, position);
               break;
            }
            icon.applyFromDrawerApp(info);
            break;
         }
         case 3: {
            TextView te = (TextView) holderView.findViewById(R.id.empty_text);
            // The empty-state text and its color are set on every bind, so changes to emptyMessage
            // or the theme appear when the row is rebound.
            te.setText(this.emptyMessage);
            te.setTextColor(ThemePrefs.getDrawerIconLabelColor(launcher));
            break;
         }
         case 4: {
            FolderInfo fi = (FolderInfo) ((LayoutSpan) items.adapterItems.get(position)).extra;
            FolderIcon folderIcon = (FolderIcon) holderView;
            FolderInfo prev = folderIcon.folderInfo;
            // When the recycled icon was showing another folder, it is removed from that folder's
            // listeners so the old data stops driving this view.
            if (prev != null && prev != fi) {
               ArrayList listeners = prev.listeners;
               if (listeners.contains(folderIcon)) {
                  listeners.remove(folderIcon);
               }
            }

            folderIcon.folderInfo = fi;
            folderIcon.launcher = launcher;
            folderIcon.folderName.setText(fi.title);
            LauncherAppState app = LauncherAppState.instanceHolder.instance;
            DisplaySettings iProfile = (DisplaySettings) app.profileHolder.target;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) folderIcon.previewBackground.getLayoutParams();
            float scaleForReorderBounce = 1.0F;
            // Scaling applies if either the folder or drawer-folder scale flag is set, using the
            // folder's container as input. Otherwise the scale is 1.0.
            if (launcher.folderScaleEnabled || launcher.drawerFolderScaleEnabled) {
               scaleForReorderBounce = folderIcon.getIconScale(launcher, (int) fi.container);
            }

            lp.width = (int) Math.ceil((double) (iProfile.iconSize * scaleForReorderBounce));
            lp.height = (int) Math.ceil((double) (iProfile.iconSize * scaleForReorderBounce));
            fi.needsRefresh = false;
            fi.dirty = false;
            folderIcon.setTag(fi);
            // The launcher, not the adapter's click listener, receives folder clicks once a folder
            // row is bound.
            folderIcon.setOnClickListener(launcher);

            // A failure while formatting the description is ignored, and the view keeps its
            // previous description.
            try {
               folderIcon.setContentDescription(
                       String.format(launcher.getString(R.string.folder_name_format), fi.title));
            } catch (Exception ignored) {
            }

            int folderBackgroudColor = ThemePrefs.getFolderBackgroundColor(launcher);
            if (folderBackgroudColor != 16777215) {
               folderIcon.folder.setFolderBackgroud(folderBackgroudColor);
            }
            folderIcon.folder.setDragController(launcher.dragController);
            folderIcon.folder.setFolderIcon(folderIcon);
            // The icon is removed from the listeners before binding and added again after, so
            // repeated binds to the same folder leave one registration, not duplicates.
            ArrayList listeners = fi.listeners;
            if (listeners.contains(folderIcon)) {
               listeners.remove(folderIcon);
            }

            folderIcon.folder.bind(fi, null);
            folderIcon.setPreviewBackground(fi);
            folderIcon.previewHelper = new FolderPreviewHelper(launcher, folderIcon);
            fi.addListener(folderIcon);
            // Each app in the folder is added to the preview before updatePreview, invalidate and
            // requestLayout redraw and resize the icon.
            Iterator<AppInfo> it = fi.apps.iterator();

            while (it.hasNext()) {
               AppInfo info = it.next();
               folderIcon.addPreviewItem(info);
            }

            folderIcon.updatePreview();
            folderIcon.invalidate();
            folderIcon.requestLayout();
            break;
         }
         default:
            break;
      }
   }
}

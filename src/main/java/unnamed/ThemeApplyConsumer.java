/*
 * Observer whose kind selects both the target's type and the reaction. Kind 0 pushes a colour
 * option's pending wallpaper colours into its colour manager state and launches an update task.
 * Kind 2 switches a widget preview between loading and ready. Any other kind, 1 included, copies a
 * list into a ShapeView and refreshes it.
 */
package unnamed;

import android.view.View;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.midelor.freestyle.util.ShapeView;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import java.util.ArrayList;

public final class ThemeApplyConsumer implements ValueObserver {
  public final int kind;
  public final Object target;

  public ThemeApplyConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object object) {
    switch (this.kind) {
      case 0:
        com.android.customization.model.color.ColorOption2 colorOption = (com.android.customization.model.color.ColorOption2) this.target;
        WallpaperColorWrap w = (WallpaperColorWrap) object;
        // Nothing happens unless the colour option has an apply pending.
        if (colorOption.pendingApply) {
          ColorManager colorManager = colorOption.colorManager;
          WallpaperColorWrap nextColors = colorOption.nextColors;
          LauncherTaskHandler handler = new LauncherTaskHandler(11, colorOption);

          com.android.customization.model.color.WallpaperColorsState c = colorManager.colorsState;
          kotlin.jvm.internal.Ref.BooleanRef colorModified = new kotlin.jvm.internal.Ref.BooleanRef();
          // The colours count as modified when the wallpaper colours differ from nextColors or
          // lock colours are set. For example, equal wallpaper colours with non-null lock colours
          // still give true and clear the lock colours. The flag goes in a BooleanRef so the
          // launched task can read it.
          boolean modified = !ColorUtils.areEqual(c.wallpaperColors, nextColors) || !ColorUtils.areEqual(c.lockColors, null);
          colorModified.element = modified;
          if (modified) {
            c.wallpaperColors = nextColors;
            c.lockColors = null;
          }
          // The task is launched even when nothing was modified; the flag tells it which case
          // applies.
          CoroutineLauncher.launch(c.scope, null, null, new ColorsUpdateTask(c, nextColors, handler, colorModified, null, null), 3);
        }
        return;
      case 2:
        WidgetPreviewActivity preview = (WidgetPreviewActivity) this.target;
        // Any value that isn't a LoadingState hides the loader and re-enables the apply button.
        boolean loading = object instanceof LoadingState;
        preview.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        preview.applyButton.setEnabled(!loading);
        return;
      default:
        ShapeView shape = (ShapeView) target;
        ArrayList positions = (ArrayList) object;
        int mode = ShapeView.MODE;
        // The list is copied, so later changes to the observed list don't alter the shapes already
        // shown.
        shape.shapes = new ArrayList<>(positions);
        if (shape.shapes.size() > 0) {
          ((AppEntry2) shape.shapes.get(0)).iconBitmap.getWidth();
          ((AppEntry2) shape.shapes.get(0)).iconBitmap.getWidth();
        }
        shape.refresh();
        return;
    }
  }
}

/*
 * Widget host view whose only content is a parallax wallpaper display view inflated from a layout
 * and stretched to fill it, while the host itself matches the parent's width and wraps its height.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;

public final class ParallaxWallpaperHostView extends LauncherKKWidgetHostView
{
    @Override
    public String getTitle() {
        return null;
    }
    
    public ParallaxWallpaperHostView(final Context context) {
        super(context, null);
        PreferenceHelper.getInstance(this.getContext());
        // Inflating with attachToRoot false returns the child itself, which addView then adds once
        // with fill-parent params; any failure is printed and leaves the host without a child.
        try {
            final ParallaxWallpaperDisplayWidgetView widgetView = (ParallaxWallpaperDisplayWidgetView)LayoutInflater.from(context).inflate(R.layout.app_custom_paralaxy_wallpaper_display_widget, this, false);
            this.addView(widgetView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
}

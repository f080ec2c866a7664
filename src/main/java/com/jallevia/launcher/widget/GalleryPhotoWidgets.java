/*
 * Photo, gallery, flip and wallpaper widgets that the launcher shows with its own views, one
 * stateless nested class per widget implementing CustomAppWidget. Each class returns a view built
 * from the context, one drawable for both icon and preview, a string label, the
 * custom_widget_container layout and its spans. Its getInfo gets an AppWidgetItem from
 * BitmapColorUtils.createWidgetItem for the class and writes the spans into it again by hand.
 * Apart from FrameWidget, whose minimum is 1x1 and whose resize mode is 3, every class keeps span
 * and minimum equal and reports resize mode 0. CustomWidgetRegistry loads these classes by binary
 * name, except FrameWidget, which it builds only when asked for it by class name.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.widget.flip.FlipWidgetView;

import unnamed.AppWidgetItem;
import unnamed.BitmapColorUtils;
import unnamed.OSPhotoRandomView;
import unnamed.ParallaxWallpaperHostView;
import unnamed.PhotoFrameView;
import unnamed.PhotoWallView;
import unnamed.PhotoWidget;

final class GalleryPhotoWidgets {
    /**
     * Never instantiated; only groups the widget classes.
     */
    private GalleryPhotoWidgets() {}

    @Keep
    static final class FlipWidgetLarge implements CustomAppWidget {
        /**
         * Public no-argument constructor used by the registry's reflective newInstance.
         */
        public FlipWidgetLarge() {
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.flip_widget_label);
        }

        @Override
        public AppWidgetItem getInfo() {
            // The item comes from BitmapColorUtils.createWidgetItem here, while the calendar and
            // clock widgets use FileUtils3.createWidgetInfo. The four span lines then repeat
            // getSpanX, getSpanY and the minimum getters, so a size change must touch both.
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(FlipWidgetLarge.class);
            appWidgetItem.spanX = 4;
            appWidgetItem.spanY = 2;
            appWidgetItem.minSpanX = 4;
            appWidgetItem.minSpanY = 2;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_flipwidget_4x2;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_flipwidget_4x2;
        }

        @Override
        public int getResizeMode() {
            // 0 is AppWidgetProviderInfo.RESIZE_NONE, so the flip widget keeps its 4x2 size.
            return 0;
        }

        @Override
        public View createView(Context context) {
            // All three flip sizes build FlipWidgetView with 0 as the second argument; only the
            // third changes with the size: 2 here for 4x2, 1 for the 4x1 FlipWidgetMedium and 0
            // for the 2x2 FlipWidgetSmall.
            return new FlipWidgetView(context, 0, 2);
        }
    }

    @Keep
    static final class FlipWidgetMedium implements CustomAppWidget {
        public FlipWidgetMedium() {
        }

        @Override
        public int getSpanY() {
            // At one row high, this is the only widget in the file with a span below 2.
            return 1;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public String getLabel() {
            // All three flip sizes share flip_widget_label; the icon and spans tell them apart.
            return LauncherApplication.instance.getString(R.string.flip_widget_label);
        }

        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(FlipWidgetMedium.class);
            appWidgetItem.spanX = 4;
            appWidgetItem.spanY = 1;
            appWidgetItem.minSpanX = 4;
            appWidgetItem.minSpanY = 1;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 1;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_flipwidget_4x1;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_flipwidget_4x1;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public View createView(Context context) {
            return new FlipWidgetView(context, 0, 1);
        }
    }

    @Keep
    static final class FlipWidgetSmall implements CustomAppWidget {
        public FlipWidgetSmall() {
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.flip_widget_label);
        }

        @Override
        public AppWidgetItem getInfo() {
            // Fixed 2x2 item: span and minimum are both 2 in each direction, matching the getters
            // below.
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(FlipWidgetSmall.class);
            appWidgetItem.spanX = 2;
            appWidgetItem.spanY = 2;
            appWidgetItem.minSpanX = 2;
            appWidgetItem.minSpanY = 2;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getIcon() {
            // A 2x2 flip preview. getPreviewImage returns the same drawable, so the two change
            // together only if both are edited.
            return R.drawable.widget_preview_flipwidget_2x2;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_flipwidget_2x2;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public View createView(Context context) {
            return new FlipWidgetView(context, 0, 0);
        }
    }

    /**
     * Left out of CustomWidgetRegistry.PROVIDERS, so getWidgets never lists it. getWidget can
     * still create it from a ComponentName that names GalleryPhotoWidgets$FrameWidget.
     */
    @Deprecated(since = "屏蔽掉，只保留用户已添加的处理")
    @Keep
    public static final class FrameWidget implements CustomAppWidget {
        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.frame_widget_title);
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_photo_frame;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_photo_frame;
        }

        @Override
        public AppWidgetItem getInfo() {
            // The only item here whose minimum, 1x1, is smaller than its span, 4x3; together with
            // resize mode 3 it is declared resizable in both directions.
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(FrameWidget.class);
            appWidgetItem.spanX = 4;
            appWidgetItem.spanY = 3;
            appWidgetItem.minSpanX = 1;
            appWidgetItem.minSpanY = 1;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getSpanY() {
            return 3;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            // getMinSpanY and getMinSpanX report 1 to match the minimum written in getInfo.
            return 1;
        }

        @Override
        public int getMinSpanX() {
            return 1;
        }

        @Override
        public int getResizeMode() {
            // 3 is AppWidgetProviderInfo.RESIZE_BOTH (RESIZE_HORIZONTAL 1 plus RESIZE_VERTICAL 2),
            // the only value other than RESIZE_NONE in this file.
            return 3;
        }

        @Override
        public View createView(Context context) {
            // PhotoFrameView takes the context, null, -1 and null; it is the only view in the file
            // built with four arguments.
            return new PhotoFrameView(context, null, -1, null);
        }
    }

    @Keep
    static final class OSGallery4x2Widget implements CustomAppWidget {
        public OSGallery4x2Widget() {
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public String getLabel() {
            // photo_widget labels the 4x2, 4x4 and 2x2 gallery widgets alike; their previews and
            // spans tell them apart.
            return LauncherApplication.instance.getString(R.string.photo_widget);
        }

        @Override
        public AppWidgetItem getInfo() {
            // Fixed 4x2: span and minimum are both 4 wide and 2 high.
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(OSGallery4x2Widget.class);
            appWidgetItem.spanX = 4;
            appWidgetItem.spanY = 2;
            appWidgetItem.minSpanX = 4;
            appWidgetItem.minSpanY = 2;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getIcon() {
            // Each of the three gallery sizes has its own preview drawable, 4x2, 4x4 and 2x2,
            // while the label and view stay the same.
            return R.drawable.widget_preview_os_gallery_4x2;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_os_gallery_4x2;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        /**
         * The same PhotoWidget, with the same argument, backs all three gallery sizes. Only spans
         * and previews differ.
         */
        @Override
        public View createView(Context context) {
            getInfo();
            return new PhotoWidget(context, 0L);
        }
    }

    @Keep
    static final class OSGallery4x4Widget implements CustomAppWidget {
        public OSGallery4x4Widget() {
        }

        @Override
        public int getSpanY() {
            // 4 high; getInfo writes 4 again by hand, so both must change together.
            return 4;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.photo_widget);
        }

        @Override
        public AppWidgetItem getInfo() {
            // 4x4 with a 4x4 minimum, the largest fixed size in this file.
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(OSGallery4x4Widget.class);
            appWidgetItem.spanX = 4;
            appWidgetItem.spanY = 4;
            appWidgetItem.minSpanX = 4;
            appWidgetItem.minSpanY = 4;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 4;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_os_gallery_4x4;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_os_gallery_4x4;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public View createView(Context context) {
            getInfo();
            return new PhotoWidget(context, 0L);
        }
    }

    @Keep
    static final class OSGalleryWidgetImpl implements CustomAppWidget {
        public OSGalleryWidgetImpl() {
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.photo_widget);
        }

        @Override
        public AppWidgetItem getInfo() {
            // 2x2 with a 2x2 minimum, the same cell area as OSPhotoWidgetImpl, which differs in
            // label, preview and view.
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(OSGalleryWidgetImpl.class);
            appWidgetItem.spanX = 2;
            appWidgetItem.spanY = 2;
            appWidgetItem.minSpanX = 2;
            appWidgetItem.minSpanY = 2;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_os_gallery_2x2;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_os_gallery_2x2;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        /**
         * This uses the same PhotoWidget construction as the 4x2 and 4x4 widgets.
         */
        @Override
        public View createView(Context context) {
            getInfo();
            return new PhotoWidget(context, 0L);
        }
    }

    @Keep
    static final class OSPhotoWidgetImpl implements CustomAppWidget {
        /**
         * Public no-argument constructor for the registry's reflection, as in every class here
         * except FrameWidget, which relies on the implicit one.
         */
        public OSPhotoWidgetImpl() {
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public String getLabel() {
            // photo_random_widget sets this 2x2 photo widget apart from the photo_widget label of
            // the gallery sizes.
            return LauncherApplication.instance.getString(R.string.photo_random_widget);
        }

        @Override
        public AppWidgetItem getInfo() {
            // Passes OSPhotoWidgetImpl.class; a block copied from another widget must change this
            // literal too, or the item is made for the other class.
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(OSPhotoWidgetImpl.class);
            appWidgetItem.spanX = 2;
            appWidgetItem.spanY = 2;
            appWidgetItem.minSpanX = 2;
            appWidgetItem.minSpanY = 2;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_photo_random;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_photo_random;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        /**
         * This is backed by OSPhotoRandomView, not PhotoWidget, which sets it apart from the 2x2
         * gallery widget.
         */
        @Override
        public View createView(Context context) {
            return new OSPhotoRandomView(context, 0);
        }
    }

    @Keep
    static final class ParallaxWallpaperDisplayWidget implements CustomAppWidget {
        /**
         * Registered as GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget. Renaming the class
         * without changing PROVIDERS would make the registry cache null for that name.
         */
        public ParallaxWallpaperDisplayWidget() {
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.parallax_wallpaper_display_widget_label);
        }

        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(ParallaxWallpaperDisplayWidget.class);
            // 4x2 span and minimum, the same cell area as the large flip, gallery 4x2 and photo
            // wall widgets.
            appWidgetItem.spanX = 4;
            appWidgetItem.spanY = 2;
            appWidgetItem.minSpanX = 4;
            appWidgetItem.minSpanY = 2;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getIcon() {
            return R.drawable.parallax_wallpaper_widget_preview;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.parallax_wallpaper_widget_preview;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public View createView(Context context) {
            // ParallaxWallpaperHostView is the only view in this file built from the context
            // alone.
            return new ParallaxWallpaperHostView(context);
        }
    }

    @Keep
    static final class PhotoWallWidget implements CustomAppWidget {
        public PhotoWallWidget() {
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public String getLabel() {
            // Reuses frame_widget_title, the label of FrameWidget, which PROVIDERS leaves out. So
            // in the list from getWidgets this is the only widget with that label.
            return LauncherApplication.instance.getString(R.string.frame_widget_title);
        }

        @Override
        public AppWidgetItem getInfo() {
            // Fixed 4x2 item; span and minimum both come from literals, not from the getters.
            AppWidgetItem appWidgetItem = BitmapColorUtils.createWidgetItem(PhotoWallWidget.class);
            appWidgetItem.spanX = 4;
            appWidgetItem.spanY = 2;
            appWidgetItem.minSpanX = 4;
            appWidgetItem.minSpanY = 2;
            return appWidgetItem;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getIcon() {
            // frame_ic_20 serves as both icon and preview, as in every other class here, where
            // getIcon and getPreviewImage return one drawable.
            return R.drawable.frame_ic_20;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.frame_ic_20;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public View createView(Context context) {
            // PhotoWallView is built with the context and 0, for the fixed 4x2 item from getInfo.
            return new PhotoWallView(context, 0);
        }
    }
}

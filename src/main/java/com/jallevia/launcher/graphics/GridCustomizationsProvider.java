/*
 * Exposes the launcher's icon and color theme settings to other apps as a content provider and
 * builds live previews for them. query returns a one-row, one-column cursor for a known path, and
 * update writes the matching preference and refreshes theme state for the non-preview paths. call
 * with "get_preview" registers one PreviewConnection per client binder token in connections,
 * replacing and releasing any earlier connection for the same token. releaseConnection undoes that
 * registration, and both run under the provider's lock.
 */
package com.jallevia.launcher.graphics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.jallevia.launcher.Launcher;

import unnamed.AdEventLogger;
import unnamed.ArrayMap3;
import unnamed.ThemePrefs;
import unnamed.Executors2;
import unnamed.IconPackLoader;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.LauncherUtilities;
import unnamed.PreferenceHelper;
import unnamed.PreviewConnection;
import unnamed.PreviewPostTask;
import unnamed.PreviewRequest;
import unnamed.PreviewTask;

public class GridCustomizationsProvider extends ContentProvider
{
    /**
     * Maps each request token to its live PreviewConnection; it is only touched inside
     * synchronized code.
     */
    public final ArrayMap3 connections = new ArrayMap3(0);
    /**
     * Zero, passed as the flags argument to linkToDeath and unlinkToDeath.
     */
    public final static int defaultFlags;

    public GridCustomizationsProvider() {
        super();
    }

    @Override
    public final boolean onCreate() {
        // Nothing is set up here; preview connections are created on demand in call.
        return true;
    }

    /**
     * Null or already-released connections are ignored, so a second release of the same connection
     * does nothing. The death link is undone only on API 30 or later, matching where call creates
     * it. The map entry is removed only while it still points at this connection, so a newer
     * connection for the same token survives.
     */
    public final synchronized void releaseConnection(final PreviewConnection connectionInstance) {
        if (connectionInstance != null && !connectionInstance.released) {
            connectionInstance.released = true;
            if (LauncherUtilities.isApi30OrLater) {
                connectionInstance.request.token.unlinkToDeath(connectionInstance, GridCustomizationsProvider.defaultFlags);
            }
            Executors2.backgroundExecutor.execute(new PreviewTask(14, connectionInstance.request));
            if ((PreviewConnection) this.connections.get(connectionInstance.request.token) == connectionInstance) {
                this.connections.remove(connectionInstance.request.token);
            }
        }
    }

    @Override
    public final Bundle call(final String method, final String arg, final Bundle extras) {
        // Any method other than "get_preview" gets null.
        if (!"get_preview".equals(method)) {
            return null;
        }
        // The lock makes releasing the old connection and registering the new one a single step
        // against releaseConnection.
        synchronized (this) {
            PreviewConnection connectionInstance = null;
            try {
                final PreviewRequest request = new PreviewRequest(this.getContext(), extras);
                // An earlier preview for the same token is released first; with none, get returns
                // null and the release is a no-op.
                this.releaseConnection((PreviewConnection) this.connections.get(request.token));
                connectionInstance = new PreviewConnection(this, request);
                this.connections.put(request.token, connectionInstance);
                LauncherModel.mainHandler.post(new PreviewPostTask(2, request));
                final Bundle result = new Bundle();
                // The surface package and the death link are only used on API 30 or later.
                if (LauncherUtilities.isApi30OrLater) {
                    request.token.linkToDeath(connectionInstance, GridCustomizationsProvider.defaultFlags);
                    result.putParcelable("surface_package", request.getSurfacePackage());
                }
                // Client messages are handled by the connection as the Handler callback, on the
                // background executor's thread; the client reaches it through the replyTo of the
                // Message in "callback".
                final Messenger messenger = new Messenger(new Handler(Executors2.backgroundExecutor.handlerThread.getLooper(), connectionInstance));
                final Message obtain = Message.obtain();
                obtain.replyTo = messenger;
                result.putParcelable("callback", obtain);
                return result;
            }
            catch (Exception error) {
                // On failure the error is logged, any connection already created is released,
                // which also removes it from the map, and null is returned.
                Log.e("GridCustom_Provider", "Unable to generate preview", error);
            }
            if (connectionInstance != null) {
                this.releaseConnection(connectionInstance);
            }
            return null;
        }
    }

    @Override
    public final String getType(final Uri uri) {
        // The same MIME type is reported for every URI.
        return "vnd.android.cursor.dir/launcher_grid";
    }

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        // Deletion is not supported; no rows are ever removed.
        return 0;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues contentValues) {
        // Insertion is not supported; null is returned for every insert.
        return null;
    }

    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        // The URI path alone selects the value; projection, selection and sort order are ignored.
        final String path = uri.getPath();
        Object value;
        String columnName;
        switch (path) {
            default: {
                // Unknown paths yield a null cursor.
                return null;
            }
            case "/icon_shape_name": {
                // String values default to "{}" when the preference is unset.
                columnName = "string_value";
                value = PreferenceHelper.getInstance(this.getContext()).getString(PreferenceHelper.getPrefName(this.getContext()), "theme_icon_shape", "{}");
                break;
            }
            case "/icon_stroke_name": {
                columnName = "string_value";
                value = PreferenceHelper.getInstance(this.getContext()).getString(PreferenceHelper.getPrefName(this.getContext()), "theme_icon_stroke", "{}");
                break;
            }
            case "/icon_back_name": {
                columnName = "string_value";
                value = LauncherUtilities.getLauncherPrefs(this.getContext()).getString("theme_icon_back", "{}");
                break;
            }
            case "/icon_themed":
            case "/get_icon_themed": {
                // Icons count as themed only while the theme package equals this fixed name; the
                // result is sent as 1 or 0.
                final boolean themed = TextUtils.equals(ThemePrefs.getThemePackageName(this.getContext()), "com.model.x.launcher.wallpaper_adapter");
                columnName = "boolean_value";
                int i = 0;
                if (themed) {
                    i = 1;
                }
                value = Integer.valueOf(i);
                break;
            }
            case "/icon_decorator_name": {
                columnName = "string_value";
                value = LauncherUtilities.getLauncherPrefs(this.getContext()).getString("theme_icon_decorator", "{}");
                break;
            }
            case "/color_cfg_preview": {
                columnName = "string_value";
                value = LauncherUtilities.getLauncherPrefs(this.getContext()).getString("theme_customization_overlay_packages_preview", "{}");
                break;
            }
            case "/color_cfg": {
                columnName = "string_value";
                value = LauncherUtilities.getLauncherPrefs(this.getContext()).getString("theme_customization_overlay_packages", "{}");
                break;
            }
        }
        // E.g. "/icon_themed" with themed icons on gives column "boolean_value" holding 1.
        final MatrixCursor matrixCursor = new MatrixCursor(new String[] { columnName });
        matrixCursor.newRow().add(columnName, value);
        return matrixCursor;
    }

    @Override
    public final int update(final Uri uri, final ContentValues contentValues, final String selection, final String[] selectionArgs) {
        // Each handled path returns 1 as the changed-row count, and unknown paths return 0.
        final String path = uri.getPath();
        switch (path) {
            case "/set_icon_themed":
            case "/icon_themed": {
                final boolean booleanValue = contentValues.getAsBoolean("boolean_value");
                // The flag is saved with apply, which returns before the write finishes, unlike
                // the commit calls elsewhere.
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putBoolean("themed_icons", booleanValue).apply();
                if (booleanValue) {
                    // Turning themed icons on clears the calendar bounds and selects the fixed
                    // themed package with no theme file; turning them off picks one of two fixed
                    // packages by isDebugOverlay.
                    IconPackLoader.calendarBounds.setEmpty();
                    ThemePrefs.setThemePackageName(this.getContext(), "com.model.x.launcher.wallpaper_adapter");
                    ThemePrefs.setThemeFileName(this.getContext(), "");
                }
                else {
                    if (LauncherUtilities.isDebugOverlay) {
                        ThemePrefs.setThemePackageName(this.getContext(), "com.model.x.launcher.ios");
                    }
                    else {
                        ThemePrefs.setThemePackageName(this.getContext(), "com.model.x.launcher.androidL");
                    }
                    ThemePrefs.setThemeFileName(this.getContext(), "");
                }
                // Both branches clear the theme cache and set Launcher.themeChanged.
                LauncherAppState.instanceKey.get(this.getContext()).themeManager.clearCache();
                Launcher.themeChanged = true;
                return 1;
            }
            case "/icon_back_name_preview": {
                final String name = contentValues.getAsString("name");
                // Preview paths only store the name under a "_preview" key, with no icon refresh.
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_icon_back_preview", name).commit();
                return 1;
            }
            case "/icon_stroke_name_preview": {
                final String name = contentValues.getAsString("name");
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_icon_stroke_preview", name).commit();
                return 1;
            }
            case "/icon_mask_name": {
                final String name = contentValues.getAsString("name");
                // This path writes the mask preview key, not a non-preview mask key.
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_icon_mask_preview", name).commit();
                return 1;
            }
            case "/icon_decorator_name_preview": {
                final String name = contentValues.getAsString("name");
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_icon_decorator_preview", name).commit();
                return 1;
            }
            case "/color_cfg_preview": {
                this.getContext();
                final String overlayPackages = contentValues.getAsString("string_value");
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_customization_overlay_packages_preview", overlayPackages).commit();
                return 1;
            }
            case "/color_cfg": {
                final Context context = this.getContext();
                final String overlayPackages = contentValues.getAsString("string_value");
                // The overlay string is stored, icons refreshed, and overlays parsed against the
                // current wallpaper primary and secondary colors.
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_customization_overlay_packages", overlayPackages).commit();
                LauncherAppState.instanceKey.get(context).themeManager.refreshIcons();
                LauncherAppState.instanceKey.get(context).themeManager.parseColorOverlays(overlayPackages, WallpaperColorWrap.primaryColors, WallpaperColorWrap.secondaryColors);
                final LauncherModel model = LauncherAppState.instanceKey.get(context).model;
                // Holding the model lock keeps the reload and the flag reset together for other
                // holders of that lock.
                synchronized (model.lock) {
                    model.reloadData();
                    model.needsReload = false;
                    model.isLoaded = false;
                }
                Launcher.themeChanged = true;
                return 1;
            }
            case "/icon_shape_name": {
                final String name = contentValues.getAsString("name");
                LauncherAppState.instanceKey.get(this.getContext()).themeManager.refreshIcons();
                // use_icon_shape is false only for the name "none"; the name becomes the shape
                // group and the single shape is reset to "none".
                AdEventLogger.getPrefs(this.getContext()).edit().putBoolean("use_icon_shape", !TextUtils.equals(name, "none")).putString("internal_icon_shape_group", name).putString("internal_icon_shape", "none").commit();
                // Also stored under "theme_icon_shape", which query reads back for
                // "/icon_shape_name".
                PreferenceHelper.getInstance(this.getContext()).setString(PreferenceHelper.getPrefName(this.getContext()), "theme_icon_shape", name);
                return 1;
            }
            case "/icon_shape_name_preview": {
                LauncherAppState.instanceKey.get(this.getContext()).themeManager.refreshIcons();
                final String name = contentValues.getAsString("name");
                PreferenceHelper.getInstance(this.getContext()).setString(PreferenceHelper.getPrefName(this.getContext()), "theme_icon_shape_preview", name);
                return 1;
            }
            case "/icon_stroke_name": {
                final String name = contentValues.getAsString("name");
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_icon_stroke", name).commit();
                return 1;
            }
            case "/icon_back_name": {
                final String name = contentValues.getAsString("name");
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_icon_back", name).commit();
                return 1;
            }
            case "/icon_themed_preview": {
                // Accepted and reported as one row without storing anything.
                return 1;
            }
            case "/icon_decorator_name": {
                final String name = contentValues.getAsString("name");
                LauncherUtilities.getLauncherPrefs(this.getContext()).edit().putString("theme_icon_decorator", name).commit();
                return 1;
            }
            default:
                return 0;
        }
    }

    static {
        // Set once here; both death-link calls use it.
        defaultFlags = 0;
    }
}

/*
 * Pairs a widget host view with a media controller; callers set both fields.
 */
package unnamed;

import android.media.session.MediaController;

public final class MediaToggleHolder {
    public WidgetHostView host;
    public MediaController mediaController;
}

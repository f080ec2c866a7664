package com.jallevia.launcher;

import android.content.Context;

/**
 * The icon layer of a workspace, hotseat or folder page, as the pages hand it out.
 */
public class PreviewIconContainer extends ShortcutAndWidgetContainer {
    public PreviewIconContainer(Context context) {
        super(context);
    }
}

/*
 * Builds an item for an assistant named by folder under files/assistant when its .model3.json is a
 * regular file, else null.
 */
package com.welrovan.live2dndk.setting;

import com.jallevia.launcher.LauncherApplication;

import java.io.File;

public final class AssistantItemHelper {
    public static AssistantItem getAssistantItem(String name) {
        File model = new File(LauncherApplication.instance.getFilesDir(), "assistant/" + name + "/" + name + ".model3.json");
        return model.isFile() ? new AssistantItem(name, model.getAbsolutePath()) : null;
    }
}

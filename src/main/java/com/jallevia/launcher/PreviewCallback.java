/*
 * Holds the Launcher it was built with in a final field.
 */
package com.jallevia.launcher;

public final class PreviewCallback {
    public final Launcher launcher;

    public PreviewCallback(Launcher launcher) {
        this.launcher = launcher;
    }
}

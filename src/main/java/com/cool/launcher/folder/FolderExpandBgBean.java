/*
 * Read-only holder for a folder's expanded background: a colour int, the strings lt, rt, lb and
 * rb, and three preview strings, each string empty rather than null by default. @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.cool.launcher.folder;

import androidx.annotation.Keep;

@Keep
public final class FolderExpandBgBean {
    private int bg_color;
    private String lt = "";
    private String rt = "";
    private String lb = "";
    private String rb = "";
    private String preview1 = "";
    private String preview2 = "";
    private String previewUrl = "";

    public final int getBg_color() {
        return bg_color;
    }

    public final String getLt() {
        return lt;
    }

    public final String getRt() {
        return rt;
    }

    public final String getLb() {
        return lb;
    }

    public final String getRb() {
        return rb;
    }

    public final String getPreview1() {
        return preview1;
    }

    public final String getPreview2() {
        return preview2;
    }

    public final String getPreviewUrl() {
        return previewUrl;
    }
}

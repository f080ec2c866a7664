package com.jallevia.launcher.folder;

/**
 * One downloadable background of the super folder, as the server lists it: the background
 * picture, the four corner pictures and the swipe action, stored under filePath once downloaded.
 * Empty strings stand for absent parts.
 */
public class SuperFolderBgItem {
    public String name = "";
    public String preview_url = "";
    public String download_url = "";
    public String bg_name = "";
    public String lt_name = "";
    public String rt_name = "";
    public String lb_name = "";
    public String rb_name = "";
    public String move_action = "";
    public String filePath = "";

    public String getName() {
        return name;
    }

    public String getPreviewUrl() {
        return preview_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getBg_name() {
        return bg_name;
    }

    public String getLt_name() {
        return lt_name;
    }

    public String getRt_name() {
        return rt_name;
    }

    public String getLb_name() {
        return lb_name;
    }

    public String getRb_name() {
        return rb_name;
    }

    public String getMove_action() {
        return move_action;
    }

    public String getFilePath() {
        return filePath;
    }
}

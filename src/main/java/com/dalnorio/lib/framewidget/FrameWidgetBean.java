/*
 * Describes one frame widget: name, type, span, preview, back image and download address strings,
 * a list of mask entries, a list of Size rectangles, and maps keyed by integer index. The crop-URI
 * map and the copyFiles array are transient, so serializers that honour the modifier skip them,
 * while the source map is kept.
 */
package com.dalnorio.lib.framewidget;

import android.net.Uri;
import android.util.SparseArray;

import com.dalnorio.lib.base.bean.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FrameWidgetBean {
    public String frame_name;
    public String frame_type;
    public String frame_span;
    public String frame_preview;
    public String frame_back;
    public String download_url;
    /**
     * Both lists start empty, so their getters return an empty list rather than null unless the
     * public fields are replaced.
     */
    public List<String> frame_mask = new ArrayList<>();
    public List<Size> size = new ArrayList<>();
    public transient HashMap<Integer, Uri> frame_item_crop = new HashMap<>();
    public HashMap<Integer, String> frame_item_source = new HashMap<>();
    public transient SparseArray<String> copyFiles = new SparseArray<>();

    public String getFrame_name() {
        return this.frame_name;
    }

    public void setFrame_name(String frameName) {
        this.frame_name = frameName;
    }

    public String getFrame_type() {
        return this.frame_type;
    }

    public String getFrame_span() {
        return this.frame_span;
    }

    public String getFrame_preview() {
        return this.frame_preview;
    }

    public void setFrame_preview(String framePreview) {
        this.frame_preview = framePreview;
    }

    public String getFrame_back() {
        return this.frame_back;
    }

    public String getDownload_url() {
        return this.download_url;
    }

    public List<String> getFrame_mask() {
        return this.frame_mask;
    }

    public List<Size> getSize() {
        return this.size;
    }

    public HashMap<Integer, Uri> getFrame_item_crop() {
        return this.frame_item_crop;
    }

    public HashMap<Integer, String> getFrame_item_source() {
        return this.frame_item_source;
    }

    public SparseArray<String> getCopyFiles() {
        return this.copyFiles;
    }

    /**
     * Replaces the array outright; passing null makes getCopyFiles return null.
     */
    public void setCopyFiles(SparseArray<String> copyFiles) {
        this.copyFiles = copyFiles;
    }
}

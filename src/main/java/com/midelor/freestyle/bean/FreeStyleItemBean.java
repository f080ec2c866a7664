/*
 * Serializable holder for one style entry, filled by Gson from the JSON keys preview_name and
 * preview_url.
 */
package com.midelor.freestyle.bean;

import java.io.Serializable;

public class FreeStyleItemBean implements Serializable {
    public String preview_name;
    public String preview_url;

    public String getPreview_name() {
        return this.preview_name;
    }

    public String getPreview_url() {
        return this.preview_url;
    }
}

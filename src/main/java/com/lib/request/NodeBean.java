/*
 * Generic data holder for a named node with a preview string and a typed resources payload; the
 * strings default to empty.
 */
package com.lib.request;

import androidx.annotation.Keep;

@Keep
public final class NodeBean<T> {
    private String name = "";
    private String preview = "";
    private T resources;

    public final String getName() {
        return name;
    }

    public final String getPreview() {
        return preview;
    }

    public final T getResources() {
        return resources;
    }
}

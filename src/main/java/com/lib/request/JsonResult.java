package com.lib.request;

import java.util.ArrayList;

/**
 * A resource list as the server sends it: its version and its nodes.
 */
public class JsonResult<T> {
    public String version;
    public ArrayList<T> nodes;

    public String getVersion() {
        return this.version;
    }

    public ArrayList<T> getNodes() {
        return this.nodes;
    }
}

/*
 * Holds an assistant name and model value; AssistantItemHelper fills model with the model file's
 * absolute path.
 */
package com.welrovan.live2dndk.setting;

public final class AssistantItem {
    public final String name;
    public final String model;

    public AssistantItem(String name, String model) {
        this.name = name;
        this.model = model;
    }

    public String getModel() {
        return model;
    }
}

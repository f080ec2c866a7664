/*
 * Typed accessors over flag values read through the inherited lookup a, each with its own key and
 * default.
 */
package unnamed;

import ads_mobile_sdk.do_;

public final class SdkCoreSettings extends do_ {
    public SdkCoreSettings(FlagSource q) {
        super(q);
    }

    public final String getExperimentId() {
        // Uses an empty string as the default value.
        return (String) a("gads:sdk_core_constants:experiment_id", "", o);
    }

    public final long getTimeoutMillis() {
        int i = TimeSpan.INIT_MARKER;
        // The default timeout is 60 seconds; the TimeSpan's value field is returned.
        return ((TimeSpan) a("gads:js_eng_full_load:timeout_millis", new TimeSpan(CollectionUtil.toTimeSpan(60, TimeSpanUnit.SECONDS)), j)).value;
    }
}

package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$ads_mobile_sdk$g52;

    // Ordinal lookup table for a switch over ads_mobile_sdk.g52.
    static {
        int[] map = new int[ads_mobile_sdk.g52.values().length];
        try {
            // Ordinal 1 maps to case 1. Every other ordinal stays 0 and falls to the default
            // branch.
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ads_mobile_sdk$g52 = map;
    }
}

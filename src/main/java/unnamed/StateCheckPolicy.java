/*
 * Abstract policy answering four checks: enabled, active, supported for a given value, and
 * applicable for two values plus a flag. Static fields hold shared instances built once at class
 * load.
 */
package unnamed;

public abstract class StateCheckPolicy {
    public static final EnabledPolicy firstPolicy = new EnabledPolicy();
    public static final ActivePolicy secondPolicy = new ActivePolicy();
    public static final SupportPolicy thirdPolicy = new SupportPolicy();
    public static final ApplyPolicy fourthPolicy = new ApplyPolicy();
    public static final CacheStrategy DEFAULT = new CacheStrategy();

    public abstract boolean canApply(int i, int i2, boolean z);

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isSupported(int i);
}

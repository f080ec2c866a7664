/*
 * Mutable holder whose two static methods each set a pair of fields on the given node: the
 * callbacks with the insets callback, and the variant with its defaults.
 */
package unnamed;

public final class HostNode {
    public MultiCallbackHolder callbacks;
    public WindowInsetsCallback insetsCallback;
    public Variant variant;
    public FieldDefaults defaults;

    public static void setCallbacks(HostNode node, MultiCallbackHolder callbacks, WindowInsetsCallback insetsCallback) {
        node.callbacks = callbacks;
        node.insetsCallback = insetsCallback;
    }

    public static void applyVariant(HostNode node, Variant variant, FieldDefaults defaults) {
        node.variant = variant;
        node.defaults = defaults;
    }
}

/*
 * Plain mutable holder pairing an AppInfo value with an order, size and label.
 */
package unnamed;

public final class Descriptor {
    public int order;
    public int size;
    public String label;
    public AppInfo value;
}

// Stand-in for an image-loading library's request slot on a view target, under a plain name.
package unnamed;

public final class TargetSlot {
}

// Stand-in for AOSP Launcher3's to-widgets transition callbacks under its obfuscated name.
package unnamed;

public final class wy3 {
}

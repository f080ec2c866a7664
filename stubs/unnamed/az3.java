// Stand-in for AOSP Launcher3's to-workspace transition callbacks under its obfuscated name.
package unnamed;

public final class az3 {
}

// Stand-in for AOSP Launcher3's completion callback under its obfuscated name.
package unnamed;

public interface s6 extends Runnable {
}

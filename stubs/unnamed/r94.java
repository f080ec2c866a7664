// Stand-in for AndroidX Slice's obfuscated slice listener (androidx.slice).
package unnamed;

public interface r94 {
}

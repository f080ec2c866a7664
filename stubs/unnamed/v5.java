// Stand-in for AndroidX Activity (androidx.activity:activity), ActivityResultLauncher under its obfuscated name.
package unnamed;

public interface v5 {
    void a(Object input, Object options);
}

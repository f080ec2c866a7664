// Stand-in for AndroidX Activity (androidx.activity:activity), PickVisualMediaRequest under its obfuscated name.
package unnamed;

public final class gi5 {
    public Object a;
    public int b;
    public ig0 c;
}

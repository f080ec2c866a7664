// Stand-in for a mask scale listener under its obfuscated name.
package unnamed;

public interface k26 {
    void setMaskScale(float scale);
}

// Stand-in for an animation fraction listener under its obfuscated name.
package unnamed;

public interface jt2 {
    void onFractionChanged(float fraction);
}

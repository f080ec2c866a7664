// Stand-in for an animation fraction listener under its obfuscated name.
package unnamed;

public interface d76 {
    void onFractionUpdated(float fraction);
}

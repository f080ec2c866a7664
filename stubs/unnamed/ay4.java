// Stand-in for an effect parameter listener under its obfuscated name.
package unnamed;

public interface ay4 {
    void setEffectParam(String paramName, float value);
}

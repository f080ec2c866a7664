// Stand-in for a value provider under its obfuscated name.
package unnamed;

public interface pl1 {
    Object e();
}

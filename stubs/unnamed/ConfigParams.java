// Stand-in for an obfuscated Google Mobile Ads SDK parameter class.
package unnamed;

public final class ConfigParams {
}

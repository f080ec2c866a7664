//SKEL
package unnamed;

public class SettingsReader {
}

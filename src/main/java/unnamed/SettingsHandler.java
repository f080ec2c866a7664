//SKEL
package unnamed;

public class SettingsHandler {
}

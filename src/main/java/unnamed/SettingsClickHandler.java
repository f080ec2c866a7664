//SKEL
package unnamed;

public class SettingsClickHandler {
}

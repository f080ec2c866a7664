//SKEL
package unnamed;

public class SettingChangeListener {
}

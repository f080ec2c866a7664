//SKEL
package unnamed;

public class SettingChangeReceiver {
}

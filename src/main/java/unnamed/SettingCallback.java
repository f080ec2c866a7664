//SKEL
package unnamed;

public class SettingCallback {
}

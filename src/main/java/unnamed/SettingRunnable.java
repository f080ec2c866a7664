//SKEL
package unnamed;

public class SettingRunnable {
}

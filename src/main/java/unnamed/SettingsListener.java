//SKEL
package unnamed;

public interface SettingsListener {
}

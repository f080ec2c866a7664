// Stand-in for AndroidX ProfileInstaller ProfileInstallerInitializer (androidx.profileinstaller:profileinstaller).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}

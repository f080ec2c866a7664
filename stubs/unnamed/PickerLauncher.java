// Stand-in for AndroidX Activity's ActivityResultLauncher (androidx.activity:activity) under the decompiled name the launcher's photo picker uses.
package unnamed;

public abstract class PickerLauncher extends ResultLauncher {
}

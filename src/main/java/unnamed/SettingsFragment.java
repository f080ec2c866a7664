package unnamed;

import android.os.Bundle;

import com.model.x.launcher.R;

public class SettingsFragment extends LauncherPrefFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_settings);
    }
}

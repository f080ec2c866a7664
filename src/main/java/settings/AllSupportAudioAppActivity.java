/*
 * Lists the activities that can view an audio file and lets the user pick one as the control
 * center's music player. A tap stores that package under pref_music_player_package, opens the app
 * if it has a launch intent, and closes the screen either way.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class AllSupportAudioAppActivity extends Activity {
    public final ArrayList<ResolveInfo> audioApps = new ArrayList<>();
    public boolean openByCenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.openByCenter = getIntent().getBooleanExtra("isOpenByCenter", false);
        PackageManager pm = getPackageManager();
        Intent query = new Intent(Intent.ACTION_VIEW);
        query.setDataAndType(Uri.parse("file:///sdcard/a.mp3"), "audio/*");
        List<ResolveInfo> found = pm.queryIntentActivities(query, 0);
        ArrayList<CharSequence> labels = new ArrayList<>();
        // audioApps and labels fill in the same order, so a list position indexes both.
        for (ResolveInfo info : found) {
            this.audioApps.add(info);
            labels.add(info.loadLabel(pm));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Two activities from one app store the same package, so the choice is per app, not
            // per activity.
            String packageName = this.audioApps.get(position).activityInfo.packageName;
            getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit().putString("pref_music_player_package", packageName).apply();
            Intent launch = pm.getLaunchIntentForPackage(packageName);
            if (launch != null) {
                startActivity(launch);
            }
            finish();
        });
        setContentView(list);
    }
}

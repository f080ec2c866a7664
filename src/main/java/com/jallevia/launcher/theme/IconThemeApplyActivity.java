/*
 * Shows a confirmation screen for applying a theme package that was named in the launch intent, or
 * quietly closes. onCreate reads the package, display name and style extras. If the name is
 * missing, it falls back to the package's app label. The style then picks one of three paths: no
 * style asks to apply an icon theme, a known launcher model asks to switch models unless that
 * model is already active, and any other style finishes at once. The dialog buttons get listener
 * objects built from an int, this activity and the builder. When killOnDestroy is set, onDestroy
 * ends the whole process.
 */
package com.jallevia.launcher.theme;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.util.Arrays;

import unnamed.ClickAction;
import unnamed.ClickListener;
import unnamed.ThemePrefs;
import unnamed.DialogActionListener;
import unnamed.DialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.DialogHolder;

public class IconThemeApplyActivity extends Activity {
	public String packageName, appName, style;
	public boolean killOnDestroy = false;
	public boolean applied;
	public String launcherModel;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if(intent != null) {
			packageName = intent.getStringExtra("com.model.x.launcher.theme.EXTRA_PKG");
			String name = intent.getStringExtra("com.model.x.launcher.theme.EXTRA_NAME");
			// A missing display name is looked up as the installed app's label. If the package is
			// not installed, the exception is logged and name stays null.
			if(name == null && packageName != null) {
				PackageManager pm = getPackageManager();
				try {
					name = pm.getApplicationLabel(pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)).toString();
				}catch(PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
			// Null becomes "" so the formatted dialog messages and the toast never show "null".
			appName = name == null ? "" : name;
			style = intent.getStringExtra("com.model.x.launcher.theme.EXTRA_STYLE");
		}
		// This path is also taken when the intent was null, because style then stays unset.
		if(TextUtils.isEmpty(style)) {
			final DialogBuilder builder = new DialogBuilder(this);
			builder.setTitle(R.string.icon_theme_apply_dialog_title);
			String message = getString(R.string.icon_theme_apply_dialog_msg, appName);
			// The message is stored on the builder and also written straight into the holder's
			// view when the holder already exists.
			builder.messageText = message;
			DialogHolder viewHolder = builder.holder;
			if(viewHolder != null) {
				((TextView) viewHolder.message).setText(message);
			}

			builder.addNegativeButton(R.string.cancel, new DialogButtonListener( 2, this, builder));
			builder.addPositiveButton(R.string.ok, new ClickAction( 2, this,builder));

			builder.show();
		}else if(Arrays.asList(getResources().getStringArray(R.array.pref_launcher_model_values)).contains(style)) {
			String model = ThemePrefs.getLauncherModel(this);
			// TextUtils.equals treats two nulls as equal, and a null saved model against a
			// non-empty style counts as different.
			if(TextUtils.equals(model, style)) {
				Toast.makeText(this, "You had applied " + appName, Toast.LENGTH_SHORT).show();
				finish();
			}else {
				final DialogBuilder builder = new DialogBuilder(this);
				builder.setTitle(R.string.apply_launcher_model_title);
				String message = getString(R.string.apply_launcher_model, appName);
				builder.messageText = message;
				DialogHolder viewHolder = builder.holder;
				if(viewHolder != null) {
					((TextView) viewHolder.message).setText(message);
				}
				builder.addNegativeButton(R.string.cancel, new ClickListener( 4, this,builder));
				builder.addPositiveButton(R.string.ok, new DialogActionListener(0, this,builder));
				builder.show();
			}
		}else {
			// An unrecognised style closes the activity without showing anything.
			finish();
		}
	}
	
	@Override
	public final void onDestroy() {
		if(killOnDestroy) {
			// The process is killed before super.onDestroy() runs.
			Process.killProcess(Process.myPid());
		}
		super.onDestroy();
	}

}

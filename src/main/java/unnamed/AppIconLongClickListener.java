/*
 * Handles a long press on a recent-app icon by showing a quick-action popup anchored at the icon's
 * on-screen rect. It reads the AppInfo at the stored position from the adapter's items. It skips
 * entries with no intent or component and two specific launcher packages. Otherwise it vibrates,
 * writes the icon bounds into the adapter's shared rect, and replaces adapter.selectionListener
 * with a new DialogHolder carrying three actions. Every path returns true, so the press is always
 * consumed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;

public final class AppIconLongClickListener implements View.OnLongClickListener {
	public final int position;
	public final AppItemHolder holder;
	public final RecentAppsAdapter adapter;

	public AppIconLongClickListener(RecentAppsAdapter adapter, int position,
			AppItemHolder holder) {
		super();
		this.position = position;
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public boolean onLongClick(final View v) {
		// The position is fixed when the listener is built, so this reads whatever item sits at
		// that index when the press happens.
		AppInfo info = (AppInfo) adapter.items
				.get(position);
		if (null == info)
			return true;
		final Intent intent = info.intent;
		if (intent == null || intent.getComponent() == null
				|| intent.getComponent().getPackageName()
						.equals("com.welrovan.os.launcher")
				|| intent.getComponent().getPackageName()
						.equals("com.welrovan.os14.launcher")) {
			return true;
		}
		adapter.vibrator.vibrate(50);
		SearchActivity activity = adapter.activity;
		View holderView = holder.rootView;
		AppInfo info2 = (AppInfo) adapter.items.get(position);
		// adapter.bounds is one Rect reused for every press. The DialogHolder receives that same
		// object right after it is filled here.
		holderView.getGlobalVisibleRect(adapter.bounds);
		adapter.selectionListener = new DialogHolder(activity,
				adapter.bounds, holderView,
				new RecentAppActionListener(info2, activity));
		// Both entries add to desktop; the action id depends on the adapter flag.
		if (adapter.allowLongPress) {
			adapter.selectionListener.addAction(
					103,
					R.drawable.quick_action_pop_sendtodesktop,
					R.string.quick_action_add_to_desktop);
		} else {
			adapter.selectionListener.addAction(
					100,
					R.drawable.quick_action_pop_sendtodesktop,
					R.string.quick_action_add_to_desktop);
		}
		adapter.selectionListener.addAction(101,
				R.drawable.quick_action_pop_info,
				R.string.quick_action_info);
		adapter.selectionListener.addAction(
				102,
				R.drawable.quick_action_uninstall,
				R.string.quick_action_uninstall);
		// show runs only after all three actions are added, so the popup opens complete.
		adapter.selectionListener.show();
		return true;
	}
}

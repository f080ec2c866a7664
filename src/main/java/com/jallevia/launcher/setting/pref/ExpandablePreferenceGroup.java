/*
 * A preference group whose children appear on the same screen only while expanded; each click
 * toggles that state, refreshes the hierarchy and, on expansion, posts a ScrollRunnable with this
 * row's list position after 100 ms. The row view is held weakly so a discarded view is not kept
 * alive.
 */
package com.jallevia.launcher.setting.pref;

import android.content.Context;
import android.preference.PreferenceGroup;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.model.x.launcher.R;

import java.lang.ref.WeakReference;

import unnamed.ScrollRunnable;

public class ExpandablePreferenceGroup extends PreferenceGroup
{
	public WeakReference anchorView;
	public boolean expanded;
	
	public ExpandablePreferenceGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public final boolean isOnSameScreenAsChildren() {
		return expanded;
	}
	
	@Override
	public final void onBindView(View view) {
		anchorView = new WeakReference(view);
		super.onBindView(view);
		ImageView expander = (ImageView) view.findViewById(R.id.expander);
		if (expander != null) {
			expander.setImageResource(this.expanded ? R.drawable.ic_action_arrow_up : R.drawable.ic_action_arrow_down);
		}
	}
	
	@Override
	public final void onClick() {
		super.onClick();
		this.expanded = !this.expanded;
		notifyHierarchyChanged();
		if (this.expanded && this.anchorView != null) {
			// Walk up the view hierarchy to find the enclosing list
			Object _view = this.anchorView.get();
			ListView listView = null;
			while (_view != null) {
				if (_view instanceof ListView) {
					listView = (ListView) _view;
					break;
				}
				_view = ((View) _view).getParent();
			}
			if (listView != null) {
				// getPositionForView returns a negative value when the view is not in the list;
				// clamping to 0 keeps the position valid.
				int selectedPosition = Math.max(0, listView.getPositionForView((View) this.anchorView.get()));
				listView.postDelayed(new ScrollRunnable(listView, selectedPosition, 1), 100);
			}
		}
	}
}

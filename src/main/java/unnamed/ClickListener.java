/*
 * Routes clicks from many unrelated views through one listener: the kind chosen at construction
 * picks a branch in onClick, and data and target carry the objects that branch casts back to its
 * expected types. The branches open search, clear a wake-time flag, pick colors, select icon
 * masks, move apps into a selection, edit clock colors, rate stars, forward toolbar navigation,
 * open wallpaper details and apply wallpapers. Any kind outside 0 to 11 falls into the
 * wallpaper-list default branch. Pairing a kind with objects of other types fails with a
 * ClassCastException only when the view is clicked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.search.SearchActivity;
import com.tortadex.views.AutoLineBreakLayout;
import com.tortadex.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.gallerio.compat.ParallaxWallpaperActivity;
import com.jallevia.launcher.IOSSelectUsedAppsActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.theme.IconThemeApplyActivity;
import com.jallevia.launcher.views.RatingBar;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class ClickListener implements View.OnClickListener {
	/**
	 * Fixed per instance; every click takes the same branch.
	 */
	public final int kind;
	/**
	 * Their meaning depends on kind; each branch states what it casts them to.
	 */
	public final Object data, target;

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0: {
			String keyword = (String) data;
			// The search screen opens only when the layout has a keyword listener set, but that
			// listener is never called here.
			KeywordClickListener callBack = ((AutoLineBreakLayout) target).keywordClickListener;
			if (callBack != null) {
				Context context = ((AutoLineBreakLayout) target).getContext();
				ArrayList historyList = SearchActivity.historyList;
				Intent intent = new Intent(context, SearchActivity.class);
				intent.putExtra("key_word", keyword);
				intent.putExtra("is_tab", true);
				context.startActivity(intent);
			}
		} break;
		case 1: {
			boolean[] isSetMoreWhenWakeUpLocalTime = (boolean[]) data;
			// A one-element array lets the creator of this listener see the flag change after the
			// popup closes.
			isSetMoreWhenWakeUpLocalTime[0] = false;
			PopupWindow wakeMoreTimePopupWindow = (PopupWindow) target;
			wakeMoreTimePopupWindow.dismiss();
		} break;
		case 2: {
			ColorBoard colorBoard = (ColorBoard) target;
			String color = (String) data;
			// Clicking the already selected color does nothing, so the listener is not told about
			// a change that did not happen.
			if (!color.equals(colorBoard.selectedColor)) {
				colorBoard.selectedColor = color;
				colorBoard.e();
				OnColorBoardChangeListener onColorBoardChangeListener = colorBoard.onColorBoardChangeListener;
				if (onColorBoardChangeListener != null)
					onColorBoardChangeListener.onColorChanged(color);
			}
		} break;
		case 3: {
			IconMaskOption info = (IconMaskOption) data;
			FrameSelectionAdapter adapter = (FrameSelectionAdapter) target;
			IconMaskPanel holder = (IconMaskPanel) adapter.data;
			// Any mask other than "none" needs icon-back resources: an empty option list or a
			// first option without a title counts as not downloaded.
			if (!"none".equals(info.iconMaskName)) {
				ArrayList smallStyleList = holder.iconBackHolder.options;
				if (smallStyleList == null || smallStyleList.size() == 0 || TextUtils.isEmpty(((IconBackOption) smallStyleList.get(0)).backTitle)) {
					// 未下载资源提示信息
					Toast.makeText(holder.activity, R.string.icon_mask_selcted_check_msg, Toast.LENGTH_SHORT).show();
					// Returns before any selection state changes, so the previous mask stays
					// selected.
					return;
				}
			}

			// 状态修改
			if (holder.selectedView != null) {
				holder.selectedView.setSelected(false);
			}
			// Single selection: the list is emptied before the new option is added, so it holds
			// exactly one entry.
			holder.selectedOptions.clear();
			holder.selectedOptions.add(info);
			holder.selectedView = (ImageView) view;
			view.setSelected(true);

			// Mask settings are shown only when the size-mode resource is false and a real mask
			// was chosen.
			if (!adapter.context.getResources().getBoolean(R.bool.icon_mask_size_mode) && !"none".equals(info.iconMaskName)) {
				WallpaperFragment.showMaskSettings(holder.activity.u(), 3, holder.maskPreview);
			}

			IconMaskPanel.refresh(holder);

		} break;
		case 4: {
			((DialogBuilder) data).dismiss();
			((IconThemeApplyActivity) target).finish();
		} break;
		case 5: {
			Launcher instance = (Launcher) target;
			// The notice view is removed and the reference dropped, so a second click does not try
			// to remove it again.
			if (instance.mainContainer != null) {
				instance.mainContainer.removeView(instance.hideAppNoticeView);
				instance.hideAppNoticeView = null;
			}
			if (((CheckBox) data).isChecked()) {
				int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
				// Stores false under "is_show_hide_app_notice" only when the checkbox is ticked;
				// an unticked box leaves the stored preference unchanged.
				PreferenceHelper.getInstance(instance).putBoolean(PreferenceHelper.getPrefName(instance), "is_show_hide_app_notice", false);
			}
		}
			break;
		case 6: {
			ArrayList badgeApps = ((BadgeAppAdapter) target).badgePackages;
			ArrayList allApps = (ArrayList) ((BadgeAppAdapter) target).apps;
			int selectLimit = IOSSelectUsedAppsActivity.SELECT_LIMIT;

			// Selection only runs while fewer than selectLimit apps are selected, and only for a
			// position inside badgeApps.
			if (((IOSSelectUsedAppsActivity) ((BadgeAppAdapter) target).context).selectedApps.size() < selectLimit) {
				// The position comes from the clicked holder and is checked against badgeApps,
				// because the holder can report a position outside the list.
				int pos = ((MoreControlViewHolder) data).c();
				if (pos >= 0 && pos < badgeApps.size()) {
					AppInfo itemInfo = (AppInfo) badgeApps.get(pos);
					IOSSelectUsedAppsActivity mActivity = (IOSSelectUsedAppsActivity) ((BadgeAppAdapter) target).context;
					mActivity.selectedResultApps.add(itemInfo.componentName);

					// The index is read before the remove call because it cannot be found
					// afterwards; a found index goes to a_2.f with a count of 1, and -1 takes the
					// e() path instead.
					int addItemPos = mActivity.otherApps.indexOf(itemInfo);
					mActivity.otherApps.remove(itemInfo);
					ArrayList selectedApps = mActivity.selectedApps;
					selectedApps.add(itemInfo);
					mActivity.selectedAdapter.e();
					androidx.recyclerview.widget.g candidateAdapter = mActivity.otherAdapter;
					if (addItemPos >= 0) {
						candidateAdapter.a_2.f(addItemPos, 1);
					} else {
						candidateAdapter.e();
					}
					String selectText = mActivity.getResources().getString(R.string.guide_select_most_used_apps_select);
					mActivity.selectCountText.setText(String.format(selectText, selectedApps.size()));
					// The counter text is red while fewer than 19 apps are selected and switches
					// to the other fixed color from 19 on.
					if (selectedApps.size() < 19) {
						mActivity.selectCountText.setTextColor(Color.RED);
					} else {
						mActivity.selectCountText.setTextColor(0xff42a5f5);
					}
				}
			}
		}
			break;

		case 7: {
			OrdinaryClockSettingActivity activity = ((OrdinaryClockSettingActivity) target);
			int[] colors = (int[]) data;
			// Gradient mode reads colors[0] and colors[1], so data needs at least two entries
			// here.
			if (activity.isGradient) {
				activity.gradientColors[0] = colors[0];
				activity.gradientColors[1] = colors[1];
				SimpleOrdinaryClockItem clockItem = activity.clockItem;
				// The clock item takes the activity's array itself, not a copy, so later edits to
				// gradientColors also reach the item.
				if (activity.gradientColors.length == 2) {
					clockItem.gradientColors = activity.gradientColors;
				}
				if (activity.previewView.getSimpleOrdinaryClock() != null) {
					SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
					clock.gradientColors[0] = activity.gradientColors[0];
					clock.gradientColors[1] = activity.gradientColors[1];
					clock.colorsChanged = true;
				}
			} else {
				// Copies only as many colors as both arrays hold; for example, 6 input colors into
				// a 4-slot array copies 4.
				System.arraycopy(colors, 0, activity.digitColors, 0, Math.min(colors.length, activity.digitColors.length));
				SimpleOrdinaryClockItem clockItem = activity.clockItem;
				if (activity.digitColors != null && activity.digitColors.length == 4) {
					clockItem.digitColors = activity.digitColors;
				}
				if (activity.previewView.getSimpleOrdinaryClock() != null) {
					SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
					// The preview copy reads indices 0 to 3, so digitColors must hold at least
					// four entries in this mode.
					clock.digitColors[0] = activity.digitColors[0];
					clock.digitColors[1] = activity.digitColors[1];
					clock.digitColors[2] = activity.digitColors[2];
					clock.digitColors[3] = activity.digitColors[3];
					// Marking the colors as changed lets the preview clock pick up the new values
					// on its next update.
					clock.colorsChanged = true;
				}
			}
			activity.updateClockPreview();
		}
			break;
		case 8: {
			int pos = ((WallpaperImageViewHolder) data).b();
			ParallaxWallpaperDisplayWidgetView parallaxWallpaperView = (ParallaxWallpaperDisplayWidgetView) ((MultiTypeListAdapter2) target).host;
			if (pos == 2) {
				parallaxWallpaperView.getContext();
				int mode = ParallaxWallpaperActivity.sDisplayMode;
			} else {
				parallaxWallpaperView.getContext();
				int mode = ParallaxWallpaperActivity.sDisplayMode;
			}
		}
			break;
		case 9: {
			RatingBar mRatingBar = (RatingBar) target;
			if (mRatingBar.clickable) {
				int i = (int) mRatingBar.rating;
				// j is the index of the last filled star, worked out with exact decimal
				// subtraction on the printed float: a rating of 3.0 gives i=3, a zero remainder
				// and j=2; a rating of 2.5 gives i=2 and j=2; a rating of 0 gives j=-1.
				int j = (new BigDecimal(Float.toString(mRatingBar.rating))).subtract(new BigDecimal(Integer.toString(i))).floatValue() == 0 ? i - 1 : i;
				int index = mRatingBar.indexOfChild(view);
				// A star after the last filled one fills the rating up to and including that star.
				if (index > j) {
					mRatingBar.setStar(mRatingBar.indexOfChild(view) + 1);
				} else if (index == j) {
					// Clicking the last filled star again switches between half and full, but only
					// when the step mode allows halves; in Full mode nothing changes.
					if (mRatingBar.stepMode != ScaleMode2.Full) {
						Drawable.ConstantState defaultConstantState = mRatingBar.fullStarDrawable.getConstantState();
						ImageView imageView = (ImageView) data;
						Drawable.ConstantState viewConstantState = imageView.getDrawable().getCurrent().getConstantState();
						// The state is read from the ImageView in data: if it shows the full-star
						// drawable the rating drops to index+0.5, otherwise it rises to index+1.
						if (viewConstantState.equals(defaultConstantState)) {
							mRatingBar.setStar(mRatingBar.indexOfChild(view) + 0.5f);
						} else {
							mRatingBar.setStar(mRatingBar.indexOfChild(view) + 1);
						}
					}
				} else {
					// A star before the last filled one sets the rating to that star's position,
					// so the rating goes down.
					float mTempInt = 1.f;
					mRatingBar.setStar(mRatingBar.indexOfChild(view) + mTempInt);
				}
			}
			break;
		}
		case 10: {
			androidx.appcompat.widget.m toolbarWrapper = (androidx.appcompat.widget.m) target;
			// Forwards the navigation menu item built in the constructor only when k is set and l
			// is true.
			if (toolbarWrapper.k != null && toolbarWrapper.l) {
				toolbarWrapper.k.onMenuItemSelected(0, (android.view.MenuItem) data);
			}
		}
			break;
		case 11: {
			Context mContext = ((WallpaperGridAdapter) target).context;
			// MobclickThemeReceiver.a is called with the event name before the detail screen
			// opens.
			MobclickThemeReceiver.a(mContext, "theme_wallpaper_click_detail");
			Intent intent = new Intent(mContext, WallpaperSetActivity.class);
			intent.putExtra("wallpaper_data", (WallpaperBean) data);
			mContext.startActivity(intent);
			break;
		}

		default:
			ProgressSink fragmentProxy = (ProgressSink) ((MultiTypeListAdapter2) target).host;
			int pos = ((WallpaperCardViewHolder) data).c();
			// Positions outside the current item list are ignored, because the holder can report a
			// position that is no longer valid.
			if (pos >= 0 && pos < fragmentProxy.items.size()) {
				WallpaperEntry item = (WallpaperEntry) fragmentProxy.items.get(pos);
				int wallpaperResoureType = item.type;

				// Type 3 entries open an external wallpaper picker rather than applying a
				// wallpaper.
				if (wallpaperResoureType == 3) {
					boolean isShow = fragmentProxy.context.getResources().getBoolean(R.bool.wallpaper_recommend_section_bottom_show);
					if (isShow) {
						// When the bottom-section resource is on, an existing fragment tagged
						// "WallpaperRecommendBottomSheetFragment" is handed to a new transaction
						// on the manager before the picker starts.
						androidx.fragment.app.z manager = ((ConfigListener) fragmentProxy.host).u();
						androidx.fragment.app.p prev = manager.E("WallpaperRecommendBottomSheetFragment");
						if (prev != null) {
							androidx.fragment.app.a ft = new androidx.fragment.app.a(manager);
							ft.m(prev);
							ft.h(true, true);
						}
					}
					AppLogger.INSTANCE.logEvent("WallpaperMore");
					AnimatorPair.track();
					Intent intent = new Intent("com.welrovan.lib.theme.ACTION_SELECT_WALLPAPER");
					// Limiting the intent to this app's own package keeps other apps from
					// answering the select-wallpaper action.
					intent.setPackage(fragmentProxy.context.getPackageName());
					intent.addCategory("android.intent.category.DEFAULT");
					// Exceptions from the start call, such as no matching activity, are swallowed
					// so the click just does nothing.
					try {
						fragmentProxy.host.startActivityForResult(intent, 1001);
					} catch (Exception ignored) {
					}
				} else {
					// The old position is saved before it is overwritten, so that both the old and
					// the new rows can be passed to adapter.f.
					int preItem = fragmentProxy.selectedPosition;
					fragmentProxy.selectedPosition = pos;
					if (fragmentProxy.adapter != null) {
						if (preItem >= 0 && preItem < fragmentProxy.items.size()) {
							fragmentProxy.adapter.f(preItem);
						}
						fragmentProxy.adapter.f(pos);
					}
					Uri imageUri;
					// Type 2 items carry their own URI string; every other type is resolved
					// against the shared wallpaperUris list.
					if (item.type == 2) {
						imageUri = Uri.parse(item.uri);
					} else {
						// A uriIndex inside the list is used as is; for example, uriIndex 3 with
						// 10 URIs gives index 3, and -1 or 10 gives -1 and starts the resource-id
						// search.
						int index = item.uriIndex >= 0 && item.uriIndex < ProgressSink.wallpaperUris.size() ? item.uriIndex : -1;
						if (index == -1) {
							// Falls back to the first wallpaper when the resource id is not listed
							index = 0;
							int mWallpaperResourceId = item.resId;
							// The search relies on wallpaperResIds and wallpaperUris lining up
							// entry for entry; with no matching resId the index stays 0, so
							// wallpaperUris must not be empty.
							for (int i = 0; i < ProgressSink.wallpaperResIds.size(); i++) {
								if (((Integer) ProgressSink.wallpaperResIds.get(i)).intValue() == mWallpaperResourceId) {
									index = i;
									break;
								}
							}
						}
						imageUri = (Uri) ProgressSink.wallpaperUris.get(index);
					}

					// The wallpaper info is stored on the host before it is applied, so the host
					// keeps the last applied wallpaper.
					fragmentProxy.networkInfo = new NetworkWallpaperInfo(imageUri);
					fragmentProxy.applyWallpaper(fragmentProxy.networkInfo);
				}
			}
			break;
		}
	}

	/**
	 * General constructor; note that target comes before data in the parameter order.
	 */
	public ClickListener(int kind, Object target, Object data) {
		this.kind = kind;
		this.data = data;
		this.target = target;
	}

	public ClickListener(MultiTypeListAdapter2 fragmentProxy, WallpaperImageViewHolder holder, WallpaperItem item) {
		kind = 8;
		this.data = holder;
		this.target = fragmentProxy;
	}

	public ClickListener(androidx.appcompat.widget.m toolbarWrapper) {
		kind = 10;
		this.target = toolbarWrapper;
		Context context = toolbarWrapper.a.getContext();
		CharSequence title = toolbarWrapper.h;
		// Menu item handed to the window callback when the navigation button is clicked
		NavigationMenuItem navItem = new NavigationMenuItem();
		navItem.numericModifiers = 4096;
		navItem.alphabeticModifiers = 4096;
		navItem.iconTintList = null;
		navItem.iconTintMode = null;
		navItem.hasIconTint = false;
		navItem.hasIconTintMode = false;
		navItem.flags = 16;
		navItem.context = context;
		navItem.title = title;
		this.data = navItem;
	}

	/**
	 * Kind 1 pairs the shared flag array with the popup that the click dismisses.
	 */
	public ClickListener(boolean[] isSetMoreWhenWakeUpLocalTime, PopupWindow wakeMoreTimePopupWindow) {
		kind = 1;
		this.data = isSetMoreWhenWakeUpLocalTime;
		this.target = wakeMoreTimePopupWindow;
	}

}

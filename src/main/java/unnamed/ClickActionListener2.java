/*
 * Routes one view click to one of many launcher screens, chosen by the actionId fixed at
 * construction, with target as the object the action reads and changes. Each branch casts target
 * to the type it needs, then works on that object's fields. Some branches only finish an activity
 * or pass the click on. Others write preferences or database rows, update counts in the theme
 * store, control media playback, or clear notifications. The listener holds no state of its own
 * beyond these two final fields, so one instance can be attached to a view and reused for every
 * click.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.session.MediaController;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerTabStrip;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.model.x.launcher.R;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.FolderExpandLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.dialog.ChooseAppsLayout;
import com.jallevia.launcher.guide.PrimeGuideActivity;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.widget.clock.ClockSettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;

import settings.AllSupportAudioAppActivity;

public final class ClickActionListener2 implements View.OnClickListener {

	/**
	 * Chooses the switch branch; each value from 0 to 28 has its own case, and any other value
	 * takes the default branch.
	 */
	public final int actionId;
	/**
	 * Must be an instance of the type the chosen branch casts to, otherwise onClick throws
	 * ClassCastException.
	 */
	public final Object target;

	public ClickActionListener2(int actionId, Object target) {
		this.actionId = actionId;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {

		switch (actionId) {
		case 0: {
			ChooseAppsLayout chooseAppsLayout = ((ChooseAppsLayout) target);
			chooseAppsLayout.dragLayer.removeView(chooseAppsLayout);
			return;
		}
		case 1: {
			final ChooseLockPattern chooseLockPattern = (ChooseLockPattern) target;
			final View helpScreenDarkPanel = chooseLockPattern.helpScreenDarkPanel;
			// Both views are hidden only when both exist; if either is null the click does
			// nothing.
			if (helpScreenDarkPanel != null && chooseLockPattern.helpScreenBackground != null) {
				helpScreenDarkPanel.setVisibility(View.GONE);
				chooseLockPattern.helpScreenBackground.setVisibility(View.GONE);
			}
			return;
		}
		case 2: {
			final CompoundButton addNewFolderBtn = ((ChoseAppsActivity) target).addNewFolderBtn;
			if (addNewFolderBtn != null) {
				// Flips the checkbox, so each click toggles it instead of only turning it on.
				addNewFolderBtn.setChecked(!addNewFolderBtn.isChecked());
			}
			return;
		}
		case 3: {
			final ClockSettingActivity clockActivity = ((ClockSettingActivity) target);
			clockActivity.binding.wallpaperColorSwitch.setChecked(!clockActivity.binding.wallpaperColorSwitch.isChecked());
			return;
		}
		case 4:
			((ColorPickerPalette) target).callback.onClicked();
			return;
		case 5:
			((WallpaperFragment) target).handleClick();
			return;
		case 6: {
			DownloadThemeListener listener;
			DownLoadButton downLoadButton = (DownLoadButton) target;
			listener = downLoadButton.downloadListener;
			// Nothing happens unless the button has a listener; the listener is treated as the
			// ThemeDownloadActivity that shows the button.
			if (listener != null) {
				final int state = downLoadButton.state;
				final ThemeDownloadActivity activity = (ThemeDownloadActivity) listener;
				if (!CustomIconLoader.isNetworkAvailable(activity.getApplicationContext())) {
					StatusBarState.makeToast(activity, R.string.network_error, 0).show();
				} else {
					// Only two states act: state 0 starts or gates a download, and state 2 applies
					// the theme and closes the screen. Any other state returns without doing
					// anything.
					if (state != 0) {
						if (state != 2) {
							return;
						}
						ThemeApplier.apply(activity, activity.themeItem);
						activity.finish();
						return;
					} else {
						// A prime user, or any user on a non-prime theme, goes straight to
						// startDownload below; only a prime theme for a non-prime user is gated.
						if (!KKStoreTabHostActivity.isPrimeUser(activity.getApplicationContext())) {
							boolean isPrimeTheme = activity.themeItem.isPrimeTheme;
							if (isPrimeTheme) {
								if (activity.rewardUnlocked) {
									activity.startDownload();
								} else {
									final Application application = activity.getApplication();
									if (application instanceof AdApplication) {
										// When the application supports ads and a reward ad is
										// ready, a guide dialog is shown with a callback that
										// holds the ad, and the method returns before the prime
										// page is opened.
										RewardAd ad = AdManager.getInstance(activity).getRewardAd(activity, true);
										if (ad != null) {
											final GuideAdsDialog guideAdsDialog = new GuideAdsDialog(activity);
											final RewardAdCallback callback = new RewardAdCallback(activity, application,
													ad, guideAdsDialog);
											guideAdsDialog.callback = callback;
											guideAdsDialog.show();
											return;
										}
									}

									final Intent intent = new Intent("com.welrovan.PrimeActivity");
									intent.setPackage(activity.getPackageName());
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									// With no ad available, the prime page is opened through an
									// implicit action limited to this package; a failed start is
									// tried once more with the same intent, and a second failure
									// is ignored.
									try {
										activity.startActivity(intent);
									} catch (Exception e) {
										try {
											final Intent intent2 = new Intent("com.welrovan.PrimeActivity");
											intent2.setPackage(activity.getPackageName());
											intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											activity.startActivity(intent2);
										} catch (Exception ignored) {}
									}
								}
								return;
							}
						}
						activity.startDownload();
						return;
					}
				}
			}
			return;
		}
		case 7: {
			final DraggableGridViewPagerTestActivity draggableGridViewPagerTestActivity = (DraggableGridViewPagerTestActivity) this.target;
			// The holder is created the first time it is needed and kept on the activity for later
			// clicks.
			if (draggableGridViewPagerTestActivity.dbHelper == null) {
				draggableGridViewPagerTestActivity.dbHelper = MultiTypeHolder.getInstance(draggableGridViewPagerTestActivity);
			}
			int size = draggableGridViewPagerTestActivity.pageItems.size();
			if (size > 0) {
				final Iterator<DrawerEntry> iterator = draggableGridViewPagerTestActivity.pageItems.iterator();
				while (iterator.hasNext()) {
					final DrawerEntry drawerEntry = iterator.next();
					final SortDatabaseHelper sortDbHelper = (SortDatabaseHelper) draggableGridViewPagerTestActivity.dbHelper.data;
					try {
						final ContentValues values = new ContentValues();
						// Each new entry takes the next id after the stored maximum, and the
						// maximum is written back first. For example, a maximum of 10 and two new
						// entries gives ids 11 and 12. A negative maximum throws, and the catch
						// below skips that entry.
						int maxItemId = sortDbHelper.maxItemId;
						if (maxItemId < 0) {
							throw new RuntimeException("Error: max item id was not initialized");
						}
						maxItemId++;
						sortDbHelper.maxItemId = maxItemId;
						values.put("_id", Long.valueOf(maxItemId));
						MultiTypeHolder.fillContentValues(values, drawerEntry);
						sortDbHelper.getWritableDatabase().insert("drawer", null, values);
					} catch (Exception ignored) {
					}
				}
				// New entries are cleared after the insert loop, whether or not every insert
				// succeeded.
				draggableGridViewPagerTestActivity.pageItems.clear();
			}
			if (draggableGridViewPagerTestActivity.cachedItems.size() > 0) {
				for (final DrawerEntry drawerEntry2
						: (ArrayList<DrawerEntry>) draggableGridViewPagerTestActivity.cachedItems) {
					// Cached entries already have ids, so they are rewritten in place by matching
					// _id instead of being inserted.
					final MultiTypeHolder dbHelper2 = draggableGridViewPagerTestActivity.dbHelper;
					try {
						ContentValues contentValues = new ContentValues();
						MultiTypeHolder.fillContentValues(contentValues, drawerEntry2);
						((SortDatabaseHelper) dbHelper2.data).getWritableDatabase()
								.update("drawer", contentValues, "_id = ?", new String[]{"" + drawerEntry2.id});
					} catch (Exception ignored) {
					}
				}
				draggableGridViewPagerTestActivity.cachedItems.clear();
			}
			// After both lists are written, the sort order preference is set to 3, a result is
			// returned and the screen closes.
			ThemePrefs.setAppsSortOrder(draggableGridViewPagerTestActivity, 3);
			draggableGridViewPagerTestActivity.setResult(-1);
			draggableGridViewPagerTestActivity.finish();
			return;
		}
		case 8: {
			final FolderExpandLayout folderExpandLayout = ((ExpandFolderGridAdapter) target).folderLayout;
			((Launcher) folderExpandLayout.getContext()).onClick(folderExpandLayout.folderIcon);
			return;
		}
		case 9: {
			final FreeStyleSettingActivity freeStyleSettingActivity = (FreeStyleSettingActivity) target;
			// Settings are saved only when the click came from the ok view; any other view closes
			// the screen without saving.
			if (view.getId() == R.id.ok) {
				// The template's custom data is stored as JSON when present; otherwise an empty
				// string is stored for this widget.
				if (freeStyleSettingActivity.template instanceof ConfigShapeTemplate && ((ConfigShapeTemplate) freeStyleSettingActivity.template).customData != null) {
					FileUtils2.saveTemplateJson(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, new com.google.gson.a().h(((ConfigShapeTemplate) freeStyleSettingActivity.template).customData));
				} else {
					FileUtils2.saveTemplateJson(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, "");
				}
				int p0 = freeStyleSettingActivity.widgetId;
				int cy = freeStyleSettingActivity.template.getSwitchPattern();

				// Each preference key has the widget id as a prefix. For example, widget 5 writes
				// "5free_style_switch_pattern", which keeps settings for each widget apart.
				freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putInt(p0 + "free_style_switch_pattern", cy).apply();
				FileUtils2.saveStyleSettings(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, freeStyleSettingActivity.styleSettings);

				p0 = freeStyleSettingActivity.widgetId;
				cy = freeStyleSettingActivity.template.getCount();
				// The apps count is written with commit, which writes synchronously; the other
				// keys use apply.
				freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putInt(p0 + "free_style_apps_count", cy).commit();

				p0 = freeStyleSettingActivity.widgetId;
				freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putInt(p0 + "free_style_shape_size", 100).apply();
				p0 = freeStyleSettingActivity.widgetId;
				freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putInt(p0 + "free_style_icon_size", 80).apply();
				p0 = freeStyleSettingActivity.widgetId;
				freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit().putBoolean(p0 + "free_style_enable_app_title", true).apply();
				freeStyleSettingActivity.setResult(-1);
				// A broadcast limited to this package carries the widget id, after the result has
				// been set.
				freeStyleSettingActivity.sendBroadcast(new Intent("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE").putExtra("appWidgetId", freeStyleSettingActivity.widgetId).setPackage(freeStyleSettingActivity.getPackageName()));
			}
			freeStyleSettingActivity.finish();
			return;
		}
		case 10: {
			final FreeStyleWidgetView freeStyleWidgetView = (FreeStyleWidgetView) target;
			// The style picker is opened for this widget, with 48 dp passed as pixels for the
			// current screen density.
			FreeStyleSelectStyleActivity.launch(freeStyleWidgetView.getContext(), freeStyleWidgetView.widgetId, UiUtils.dpToPx((float) 48, freeStyleWidgetView.getResources().getDisplayMetrics()));
			return;
		}
		case 11:
			((IconShapeSettingActivity) target).finish();
			return;
		case 12: {
			DialogBuilder dialogBuilder = (DialogBuilder) target;
			dialogBuilder.dismiss();
			return;
		}
		case 13: {
			final LauncherSetting launcherSetting = (LauncherSetting) target;
			// Premium users only see a toast; everyone else is sent to the prime page.
			if (launcherSetting.isPremium) {
				Toast.makeText(launcherSetting, R.string.prime_user, 0).show();
				return;
			}
			PrimeHelper.showPrimePage(launcherSetting);
			return;
		}
		case 14: {
			final MusicControlView musicControlView = (MusicControlView) target;
			ControlPanelHolder holder = musicControlView.controlPanelHolder;
			if (holder != null) {
				int actionType = musicControlView.actionType;
				final ControlCenterPanel panel = holder.panel;
				// Without access, access is requested and the chosen action is skipped; the user
				// has to click again after granting it.
				if (!ControlCenterPanel.checkAccess(panel.context)) {
					ControlCenterPanel.requestAccess(panel);
				} else if (actionType != 1) {
					if (actionType == 2) {
						panel.updateMusicBackground(BitmapLoader.loadBitmap(panel.context));
					} else if (actionType == 3) {
						// The key is sent only when track info is present, so a click with no
						// known track does nothing.
						if (panel.musicInfo != null) {
							panel.musicCard.playButton.animate().scaleX(0.8f).scaleY(0.8f).setDuration(500L).start();
							// 85 is the media play/pause key code
							MusicPlayComponentView.sendMediaKey(85);
						}
					}
				} else {
					final Intent intent3 = new Intent(panel.context, AllSupportAudioAppActivity.class);
					intent3.putExtra("isOpenByCenter", true);
					intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					AudioAppLauncher.startSafely(panel.context, intent3);
					panel.close();
				}
			}
			return;
		}
		case 15: {
			final NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) this.target;
			// The popup is sized from the display width. For example, a 1080 px display gives
			// width 972 and height 1360 (972 × 1.4 = 1360.8, truncated).
			final int width = (int) (newThemeTabActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
			final int height = (int) (width * 1.4f);
			final View inflate = LayoutInflater.from(newThemeTabActivity).inflate(R.layout.new_theme_filter_popup, newThemeTabActivity.rootView, false);
			final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.pop_filter_bottom);
			final TextView textView = (TextView) inflate.findViewById(R.id.pop_filter_bottom_cancel);
			final TextView textView2 = (TextView) inflate.findViewById(R.id.pop_filter_bottom_confirm);
			final FlowLayout styleFlowLayout = (FlowLayout) inflate.findViewById(R.id.pop_filter_style_fl);
			final FlowLayout shapeFlowLayout = (FlowLayout) inflate.findViewById(R.id.pop_filter_shape_fl);
			final FlowLayout colorFlowLayout = (FlowLayout) inflate.findViewById(R.id.pop_filter_color_fl);
			final FlowLayout lifeFlowLayout = (FlowLayout) inflate.findViewById(R.id.pop_filter_life_fl);
			// Selections are cleared before matching, so an earlier popup's choices do not carry
			// over.
			newThemeTabActivity.selectedStyle = null;
			newThemeTabActivity.selectedShape = null;
			newThemeTabActivity.selectedColor = null;
			newThemeTabActivity.selectedLife = null;
			// each tag is looked up in the style, shape, color and life lists, in that order
			for (int i = 0; i < newThemeTabActivity.filterTags.size(); ++i) {
				final String s = newThemeTabActivity.filterTags.get(i);
				boolean found = false;
				for (int j = 0; j < newThemeTabActivity.styleList.size(); ++j) {
					if (s.equals(newThemeTabActivity.styleList.get(j))) {
						newThemeTabActivity.selectedStyle = String.valueOf(j);
						found = true;
						break;
					}
				}
				if (!found) {
					for (int j = 0; j < newThemeTabActivity.shapeList.size(); ++j) {
						if (s.equals(newThemeTabActivity.shapeList.get(j))) {
							newThemeTabActivity.selectedShape = String.valueOf(j);
							found = true;
							break;
						}
					}
				}
				if (!found) {
					for (int j = 0; j < newThemeTabActivity.colorList.size(); ++j) {
						if (s.equals(newThemeTabActivity.colorList.get(j))) {
							newThemeTabActivity.selectedColor = String.valueOf(j);
							found = true;
							break;
						}
					}
				}
				if (!found) {
					for (int j = 0; j < newThemeTabActivity.lifeList.size(); ++j) {
						if (s.equals(newThemeTabActivity.lifeList.get(j))) {
							newThemeTabActivity.selectedLife = String.valueOf(j);
							break;
						}
					}
				}
			}

			newThemeTabActivity.fillFlowLayout(newThemeTabActivity.styleList, styleFlowLayout, newThemeTabActivity.selectedStyle);
			newThemeTabActivity.fillFlowLayout(newThemeTabActivity.shapeList, shapeFlowLayout, newThemeTabActivity.selectedShape);
			newThemeTabActivity.fillFlowLayout(newThemeTabActivity.colorList, colorFlowLayout, newThemeTabActivity.selectedColor);
			newThemeTabActivity.fillFlowLayout(newThemeTabActivity.lifeList, lifeFlowLayout, newThemeTabActivity.selectedLife);
			// The bottom button bar gets a fixed share of the popup height. For example, 1360 /
			// 9.66 = 140.8, truncated to 140 px.
			linearLayout.getLayoutParams().height = (int) (height / 9.66f);
			final PopupWindow popupWindow = new PopupWindow(inflate, width, height, true);
			popupWindow.setBackgroundDrawable(new ColorDrawable(0));
			popupWindow.setAnimationStyle(R.style.animTranslate);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setTouchable(true);
			popupWindow.showAtLocation(newThemeTabActivity.rootView, 17, 0, 0);
			final boolean b3 = true;
			new Thread(new BackgroundRunnable(newThemeTabActivity, b3, 1)).start();
			// Confirm reads the choices back from the four flow layouts; cancel only dismisses the
			// popup, through the shared dispatcher with id 19.
			textView2.setOnClickListener(new FilterConfirmListener(newThemeTabActivity, styleFlowLayout, shapeFlowLayout, colorFlowLayout, lifeFlowLayout, popupWindow));
			textView.setOnClickListener(new ClickDispatcher2(19, popupWindow));
			popupWindow.setOnDismissListener(new FilterDismissListener(newThemeTabActivity));
			return;
		}
		case 16: {
			final SettingsPanel settingsPanel = (SettingsPanel) target;
			final NotificationBatch notificationBatch = settingsPanel.notificationBatch;
			// Any exception is caught, including the NullPointerException thrown when no media
			// controller is set, so the click is then ignored.
			try {
				MediaController mediaController = ShowBadgeListenerService.mediaController;

				// A playback state of 3 pauses playback, and any other state starts it; either way
				// a follow-up task runs 400 ms later.
				if (mediaController.getPlaybackState().getState() == 3) {
					mediaController.getTransportControls().pause();
					notificationBatch.handler.postDelayed(new DelayedRemoveRunnable(7), 400L);
				} else {
					mediaController.getTransportControls().play();
					notificationBatch.handler.postDelayed(new DelayedRefreshRunnable(3), 400L);
				}
			} catch (Exception ignored) {
			}
			return;
		}
		case 17: {
			final OsSwitchWidgetView osSwitchWidgetView = (OsSwitchWidgetView) target;
			final NotificationBatch notificationBatch = osSwitchWidgetView.notificationBatch;
			// Acts only when the selected index is set and still inside the group list.
			if (notificationBatch.selectedIndex != -1 && notificationBatch.groups.size() > notificationBatch.selectedIndex) {
				try {
					// The group is removed before its notifications are cancelled. Cancelling is
					// skipped when the listener service has no instance.
					final ArrayList<StatusBarNotification> notifications = (ArrayList<StatusBarNotification>) ((NotificationGroup) notificationBatch.groups.remove(notificationBatch.selectedIndex)).notifications;
					for (final StatusBarNotification next : notifications) {
						final NotificationListenerService listenerService = ShowBadgeListenerService.instance;
						if (listenerService != null) {
							listenerService.cancelNotification(next.getKey());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The selection is reset and observers notified even if cancelling threw, so the
				// list view matches the removed group.
				notificationBatch.selectedIndex = -1;
				notificationBatch.notifyChanged();
			}
			return;
		}
		case 18: {
			// The work is handed to a separate thread, which receives this listener.
			final NotificationCancelThread notificationCancelThread = new NotificationCancelThread(this);
			notificationCancelThread.start();
			return;
		}
		case 19:
			((AppLibraryView) target).showSearch(true);
			return;
		case 20: {
			final PhotoPickHandler pickHandler = (PhotoPickHandler) target;
			final Launcher launcher = pickHandler.launcher;
			// With no photos chosen yet, the system picker is launched. Otherwise an existing
			// image path is opened in a viewer.
			if (CollectionUtils3.isEmpty(pickHandler.photos)) {
				final PickerTab tab = PickerTab.PHOTOS;
				final DefaultMediaType defaultType = DefaultMediaType.INSTANCE;
				final PickerLauncher pickerLauncher = launcher.photoPickerLauncher;
				if (pickerLauncher != null) {
					// The handler is stored on the launcher before launching, so the picker result
					// can be sent back to it.
					launcher.photoPickHandler = pickHandler;
					final int maxItems = MediaPickerLimits.maxItems();
					final ImageMediaType imageType = ImageMediaType.INSTANCE;
					final PickRequest request = new PickRequest();
					request.mediaType = defaultType;
					MediaPickerLimits.maxItems();
					// mediaType is set twice; only the image type, set last, reaches the launched
					// request.
					request.mediaType = imageType;
					request.maxItems = maxItems;
					request.tab = tab;
					pickerLauncher.launch(request, null);
				}
			} else if (!TextUtils.isEmpty(pickHandler.imagePath)) {
				final String imagePath = pickHandler.imagePath;
				try {
					final Intent intent2 = new Intent("android.intent.action.VIEW");
					// The file is shared through the app's FileProvider authority with a read
					// grant. Any failure, such as no viewer app or a path the provider does not
					// cover, is swallowed.
					intent2.setDataAndType(FileProvider.d(launcher, new File(imagePath), "com.model.x.launcher.provider"), "image/*");
					intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					launcher.startActivity(intent2);
					return;
				} catch (Exception e) {
					return;
				}
			}
			return;
		}
		case 21:
			((QuickSwitchPanel) target).adapter.refresh();
			return;
		case 22: {
			final PagerTabStrip pagerTabStrip = (PagerTabStrip) target;
			// Moves the pager one page back from the current one.
			pagerTabStrip.a.setCurrentItem(pagerTabStrip.a.getCurrentItem() - 1);
			return;
		}
		case 23: {
			final PrimeGuideActivity primeGuideActivity = (PrimeGuideActivity) target;
			PrimeHelper.showPrimePage(primeGuideActivity);
			return;
		}
		case 24: {
			final ClickDispatcher2 clickDispatcher = ((DispatcherHolder) target).clickDispatcher;
			// Passes the click on only when a dispatcher has been set on the holder.
			if (clickDispatcher != null) {
				clickDispatcher.onClick(view);
			}
			return;
		}
		case 25:
			SearchWidgetView.onSearchClick(((SearchWidgetView) target).host);
			return;
		case 26: {
			final SidebarEditActivity sidebarEditActivity = (SidebarEditActivity) target;
			sidebarEditActivity.finish();
			return;
		}
		case 27: {
			final SidebarPageHolder pageHolder = (SidebarPageHolder) target;
			// The view's tag holds the item key to move from the selected list to the unselected
			// list.
			final String s = (String) view.getTag();
			final SidebarEditActivity sidebarActivity = pageHolder.activity;
			// The move happens only when the key was in the selected list; a repeated click on a
			// key already removed changes nothing.
			if (sidebarActivity.selectedItems.remove(s)) {
				sidebarActivity.unselectedItems.add(s);
				sidebarActivity.selectedAdapter.updateList();
				sidebarActivity.unselectedAdapter.notifyDataSetChanged();
			}
			return;
		}
		case 28: {
			final ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) target;
			final ThemeItem themeItem = themeDownloadActivity.themeItem;
			final String themeId = themeItem.themeId;
			// The current count and liked flag are read fresh from storage on each click, so the
			// toggle starts from stored values rather than from fields set earlier.
			themeDownloadActivity.currentLikes = ThemeHelper.getLikeCount(themeDownloadActivity, themeItem.likeCount, themeId);
			themeDownloadActivity.liked = ThemeHelper.isLiked(themeDownloadActivity, themeDownloadActivity.themeItem.themeId);
			final boolean wasLiked = themeDownloadActivity.liked;
			boolean likedNow = false;
			// Not liked yet: vote up and show, store and cache count + 1. For example, 41 likes
			// becomes 42. Already liked: vote down and use count − 1 instead.
			if (!wasLiked) {
				ThemeHelper.voteUp(themeDownloadActivity, themeDownloadActivity.themeItem);
				final StringBuilder sb = new StringBuilder();
				sb.append(themeDownloadActivity.currentLikes + 1);
				sb.append("");
				themeDownloadActivity.likeCountText.setText((CharSequence) sb.toString());
				final String likedThemeId = themeDownloadActivity.themeItem.themeId;
				ThemeHelper.setLikeCount(themeDownloadActivity, themeDownloadActivity.currentLikes + 1, likedThemeId);
				themeDownloadActivity.themeItem.likeCount = themeDownloadActivity.currentLikes + 1;
				themeDownloadActivity.likeIcon.setImageResource(R.drawable.ic_love_selected);
				likedNow = true;
			}
			else {
				ThemeHelper.voteDown(themeDownloadActivity, themeDownloadActivity.themeItem);
				final StringBuilder sb = new StringBuilder();
				sb.append(themeDownloadActivity.currentLikes - 1);
				sb.append("");
				themeDownloadActivity.likeCountText.setText((CharSequence) sb.toString());
				final String unlikedThemeId = themeDownloadActivity.themeItem.themeId;
				ThemeHelper.setLikeCount(themeDownloadActivity, themeDownloadActivity.currentLikes - 1, unlikedThemeId);
				themeDownloadActivity.themeItem.likeCount = themeDownloadActivity.currentLikes - 1;
				themeDownloadActivity.likeIcon.setImageResource(R.drawable.ic_love);
			}
			// The stored flag is the new state, so the next click takes the opposite branch.
			ThemeHelper.setLiked(themeDownloadActivity, themeDownloadActivity.themeItem.themeId, likedNow);
			themeDownloadActivity.themeItem.isLiked = likedNow;
			themeDownloadActivity.likeIcon.startAnimation(AnimationUtils.loadAnimation(themeDownloadActivity, R.anim.like_icon_anim));
			return;
		}
		// Any actionId outside 0–28 lands here, and target must be a ThemeSelectFragment.
		default: {
			ThemeSelectFragment themeSelectFragment = ((ThemeSelectFragment) target);
			// The click is passed on only after the fragment has loaded and has a listener.
			if (themeSelectFragment.loaded) {
				View.OnClickListener onClickListener = themeSelectFragment.clickListener;
				if (onClickListener != null) {
					onClickListener.onClick(view);
				}
			}
		}
		}
	}
}

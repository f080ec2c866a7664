/*
 * Shows a sectioned app list with a search box and a letter ruler. apps holds the full set given
 * by setApps. updateAdapterList copies a list into appListModel, filters and sorts it, flattens it
 * into header and app rows plus the ruler letters, and notifies the adapter. Each search edit goes
 * through afterTextChanged, which groups apps by how the query hits the title, its pinyin or the
 * pinyin initials. It concatenates those groups before updateAdapterList re-sorts them, and an
 * empty query passes the full set. Taps launch apps or close the search, long presses open a quick
 * action popup, and ruler moves scroll to a section's header row.
 */
package com.jallevia.launcher.allapps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.g;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.widget.RulerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Pattern;

import unnamed.AppInfo;
import unnamed.AppLibraryView;
import unnamed.AppListModel;
import unnamed.Descriptor;
import unnamed.IntClickAction;
import unnamed.LauncherModel;
import unnamed.MixedListAdapter;
import unnamed.MultiTypeHolder;
import unnamed.PinyinHelper;
import unnamed.QuickActionPopup;
import unnamed.RoundedDrawable;
import unnamed.RulerChangeListener;
import unnamed.ScrollListener;
import unnamed.SectionLabelResolver;
import unnamed.ThemePrefs;
import unnamed.FeatureChecks;

/**
 * setApps only stores the full list; nothing is shown until updateAdapterList runs.
 */
public class AppListContainerView extends ConstraintLayout implements View.OnClickListener, View.OnLongClickListener, RulerChangeListener, TextWatcher {
		public final Rect visibleRect = new Rect();
		public EditText searchEditText;
		public final AppListModel appListModel;
		public final ArrayList<AppInfo> apps = new ArrayList<>();
		public final Launcher launcher;
		public MixedListAdapter adapter;
		public AppLibraryView libraryLayout;
		public AppListRecyclerView recyclerView;
		public TextView stickyHeader;
		public RulerView rulerView;
		public String indexLetters;
		public View cancelButton;
		/**
		 * Records whether the last ruler letter had a matching header row.
		 */
		public boolean found;
		public View searchBackground;

		public AppListContainerView(final Context context) {
				this(context, null);
		}

		public AppListContainerView(final Context context, final AttributeSet set) {
				super(context, set);
				// The context must be a Launcher, or this cast throws.
				this.launcher = ((Launcher) context);
				final AppListModel model = new AppListModel();
				model.rows = new ArrayList<>();
				model.apps = new ArrayList<>();
				model.sectionCache = new HashMap<>();
				model.indexMap = new HashMap<>();
				model.context = context;
				model.sectionResolver = new SectionLabelResolver(context);
				this.appListModel = model;
		}


		@Override
		public final void afterTextChanged(final Editable editable) {
				final String string = editable.toString();
				// Clearing the query restores the complete stored list.
				if (TextUtils.isEmpty(string)) {
						this.updateAdapterList(apps);
						return;
				}
				final String lowerCase = string.toLowerCase();
				// Whitespace and '|' separate tokens; a leading separator yields an empty token,
				// skipped below.
				final String[] split = AppListContainerView.SPLIT_PATTERN.split(lowerCase);
				final ArrayList<AppInfo> list = new ArrayList<>();
				final ArrayList<AppInfo> list2 = new ArrayList<>();
				final ArrayList<AppInfo> list3 = new ArrayList<>();
				final ArrayList<AppInfo> list4 = new ArrayList<>();
				final ArrayList<AppInfo> list5 = new ArrayList<>();
				final ArrayList<AppInfo> list6 = new ArrayList<>();
				final ArrayList<AppInfo> list7 = new ArrayList<>();
				final ArrayList<AppInfo> list8 = new ArrayList<>();
				final ArrayList<AppInfo> list9 = new ArrayList<>();
				final ArrayList<AppInfo> list10 = new ArrayList<>();
				final ArrayList<AppInfo> list11 = new ArrayList<>();
				final ArrayList<AppInfo> list12 = new ArrayList<>();
				for (final AppInfo appInfo2 : this.apps) {
						// match rank: 1 = direct hit, 2..4 = title word, 5..9 = pinyin word,
						// 10 = pinyin initials, 11 = pinyin suffix; 0 = no match
						int match = 0;
						// Apps with an empty title never match and are left out.
						if (!TextUtils.isEmpty(appInfo2.title)) {
								try {
										final String title = appInfo2.title.toString().toLowerCase();
										final String pinyin = PinyinHelper.getInstance().toPinyin(title).toLowerCase();
										title.trim().replaceAll(" ", "");
										final String pinyinNoSpace = pinyin.trim().replaceAll(" ", "");
										// The first token that matches decides the rank; later
										// tokens are not examined.
										for (final String token : split) {
												if (token.isEmpty()) {
														continue;
												}
												// The ranked pinyin checks below are reached only
												// when pinyin starts neither with nor without spaces
												// with the token. Example: a one-word title whose
												// pinyin is "wei xin", token "xin", skips this test
												// and then hits pinyin word 1, ranking 6.
												if (title.startsWith(token) || title.contains(token) || pinyin.startsWith(token) || pinyinNoSpace.startsWith(token)) {
														match = 1;
												} else {
														final String[] titleWords = title.split(" ");
														final String[] pinyinWords = pinyin.split(" ");
														final int wordCount = titleWords.length + pinyinWords.length;
														boolean found = false;
														int index = 0;
														while (true) {
																if (index >= wordCount) {
																		found = false;
																		match = 0;
																		break;
																}
																// If the loop stops at a title word at index 4 or
																// later, this 5 survives unless the initials or
																// suffix checks replace it.
																match = 5;
																if (index < titleWords.length) {
																		if (titleWords[index].startsWith(token)) {
																				if (index >= 4) {
																						found = false;
																						break;
																				}
																				match = index + 1;
																				found = true;
																				break;
																		}
																} else if (pinyinWords[index - titleWords.length].startsWith(token)) {
																		match = index - titleWords.length < 4 ? index - titleWords.length + 5 : 9;
																		found = true;
																		break;
																}
																++index;
														}
														if (!found) {
																// First letter of each pinyin word; e.g. ["wei",
																// "xin"] gives "wx", so token "wx" ranks 10. An
																// empty word adds no letter.
																String initials = "";
																for (int j = 0; j < pinyinWords.length; ++j) {
																		if (pinyinWords[j].length() > 0) {
																				initials = initials + pinyinWords[j].substring(0, 1);
																		}
																}
																if (initials.contains(token)) {
																		match = 10;
																		found = true;
																}
														}
														// Drops leading pinyin words one at a time from the
														// spaceless form and tests the rest. Example: "ab cd
														// ef" gives "abcdef", then "cdef"; token "cde"
														// matches there and ranks 11.
														if (!found) {
																final int last = pinyinWords.length - 1;
																String rest = pinyinNoSpace;
																for (int k = 0; k < last; ++k) {
																		final int length = pinyinWords[k].length();
																		if (length > 0) {
																				rest = rest.substring(length, rest.length());
																				if (rest.startsWith(token)) {
																						match = 11;
																						break;
																				}
																		}
																}
														}
												}
												if (match != 0) {
														break;
												}
										}
								} catch (Exception ex) {
										match = 0;
								}
						}
						// Each rank has its own bucket, and rank 0 is discarded. Buckets are
						// joined from best to worst rank below.
						switch (match) {
								case 1:
										list2.add(appInfo2);
										break;
								case 2:
										list3.add(appInfo2);
										break;
								case 3:
										list4.add(appInfo2);
										break;
								case 4:
										list5.add(appInfo2);
										break;
								case 5:
										list6.add(appInfo2);
										break;
								case 6:
										list7.add(appInfo2);
										break;
								case 7:
										list8.add(appInfo2);
										break;
								case 8:
										list9.add(appInfo2);
										break;
								case 9:
										list10.add(appInfo2);
										break;
								case 10:
										list11.add(appInfo2);
										break;
								case 11:
										list12.add(appInfo2);
										break;
								default:
										break;
						}
				}
				list.addAll(list2);
				list.addAll(list3);
				list.addAll(list4);
				list.addAll(list5);
				list.addAll(list6);
				list.addAll(list7);
				list.addAll(list8);
				list.addAll(list9);
				list.addAll(list10);
				list.addAll(list11);
				list.addAll(list12);

				this.updateAdapterList(list);
		}

		@Override
		public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
		}

		@Override
		public final void onClick(final View view) {
				final int id = view.getId();
				final Launcher launcher = this.launcher;
				// Closing the search hides the keyboard, and clearing the text re-runs
				// afterTextChanged with an empty query, which restores the full list.
				if (id == R.id.cancel) {
						final View currentFocus = launcher.getCurrentFocus();
						final InputMethodManager inputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						if (currentFocus != null) {
								inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
						}
						searchEditText.clearFocus();
						searchEditText.setText("");
						libraryLayout.showSearch(false);
				} else {
						final Object tag = view.getTag();
						if (tag instanceof AppInfo) {
								final AppInfo appInfo2 = (AppInfo) tag;
								// An app whose intent string equals the launcher settings deep
								// link opens the settings screen instead of being launched.
								if (appInfo2.intent.toString().equals(FeatureChecks.parseDeepLinkIntent("com.model.x.launcher", "launcher_setting").toString())) {
										launcher.getClass();
										LauncherSetting.start(launcher);
								} else {
										launcher.launchFromView(view, appInfo2.intent, appInfo2);
										launcher.dragController.getClass();
										System.currentTimeMillis();
										final BitmapDrawable drawable = Launcher.placeholderDrawable;
								}
						}
				}
			}

		@Override
		public final void onFinishInflate() {
				super.onFinishInflate();
				this.adapter = new MixedListAdapter(this.getContext(), this.appListModel, this, this);
				this.recyclerView = (AppListRecyclerView) this.findViewById(R.id.app_list_recyclerview);
				this.getContext();
				this.recyclerView.setLayoutManager(new LinearLayoutManager());
				this.recyclerView.setAdapter(this.adapter);
				(this.rulerView = (RulerView) this.findViewById(R.id.ruler_view)).setRecentEnable(false);
				// Letters computed by an updateAdapterList call before inflation are applied here.
				if (!TextUtils.isEmpty(this.indexLetters)) {
						this.rulerView.setText(this.indexLetters);
			}
				this.cancelButton = this.findViewById(R.id.cancel);
				this.cancelButton.setOnClickListener(this);
				this.rulerView.setOnRulerChangeListener(this);
				this.stickyHeader = (TextView) this.findViewById(R.id.stick_view);
				this.recyclerView.m(new ScrollListener(this, 0));
				(this.searchBackground = this.findViewById(R.id.app_list_search_bg)).setOnClickListener(new IntClickAction(0));
				final RoundedDrawable backgroundDrawable = new RoundedDrawable();
				backgroundDrawable.cornerRadius = this.getResources().getDimension(R.dimen.search_bar_round_corner);
				backgroundDrawable.invalidateSelf();
				// The search bar background color follows night mode.
				if (ThemePrefs.isNightModeEnabled(this.getContext())) {
						backgroundDrawable.setColor(this.getResources().getColor(R.color.app_library_bg_color_dark));
				} else {
						backgroundDrawable.setColor(this.getResources().getColor(R.color.app_library_bg_color));
			}
				this.searchBackground.setBackgroundDrawable(backgroundDrawable);
				(this.searchEditText = (EditText) this.findViewById(R.id.app_list_edittext)).addTextChangedListener(this);
			this.searchEditText.setOnClickListener(this);
		}

		@Override
		public final boolean onLongClick(final View view) {
				if (view != null) {
						// A tag that is not an AppInfo makes this cast throw; a null tag shows no
						// popup.
						final AppInfo appInfo2 = (AppInfo) view.getTag();
						if (appInfo2 != null) {
							final Bitmap icon = appInfo2.icon;
							view.getGlobalVisibleRect(this.visibleRect);
							final MultiTypeHolder holder = new MultiTypeHolder(1, this, appInfo2);
							final QuickActionPopup actionPopup = new QuickActionPopup(this.launcher, null, this.visibleRect, view, holder);
							actionPopup.applyBackground(false);
							if (icon != null) {
									actionPopup.setTintColor(Launcher.getDominantColor(icon));
							} else {
									// -1 is the ARGB int with all bits set, i.e. opaque white,
									// used when no icon is available.
									actionPopup.setTintColor(-1);
							}
							actionPopup.addActionItem(119, R.drawable.quick_item_ic_add_to_desktop, R.string.quickmenu_add_to_home_screen);
							actionPopup.addActionItem(101, R.drawable.quick_item_ic_appinfo, R.string.quickmenu_info);
							actionPopup.addActionItem(103, R.drawable.quick_item_ic_uninstall, R.string.quickmenu_uninstall);
							actionPopup.addActionItem(114, R.drawable.quick_item_ic_hideapp, R.string.quickmenu_hide_app);
							actionPopup.show();
					} }
				// The keyboard is hidden, and the long press consumed, even when no popup opens.
				this.libraryLayout.hideKeyboard();
				return true;
		}

		@Override
		public final void onRulerReleased() {
		}

		@Override
		public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
		}

		/**
		 * Works on model.apps, a separate list, so neither the caller's list nor the stored full
		 * set is filtered or reordered.
		 */
		public final void updateAdapterList(final ArrayList list) {
				final AppListModel model = this.appListModel;
				final ArrayList apps = (ArrayList) model.apps;
				final SectionLabelResolver sectionResolver = (SectionLabelResolver) model.sectionResolver;
				apps.clear();
				final ArrayList rows = (ArrayList) model.rows;
				rows.clear();
				if (list != null) {
					apps.addAll(list);
				}
				Launcher.applyAppFilter(LauncherApplication.instance, apps);
				Collections.sort(apps, LauncherModel.getAppComparator());
				String lastSection = "";
				int position = 0;
				// rows: a header row at each new section, followed by one row per app
				for (int i = 0; i < apps.size(); ++i) {
					final CharSequence title = ((AppInfo) apps.get(i)).title;
					// Section labels are cached by title across calls; this method never clears
					// the cache.
					final HashMap sectionCache = (HashMap) model.sectionCache;
					String section = (String) sectionCache.get(title);
					if (section == null) {
						section = sectionResolver.resolve(title);
						sectionCache.put(title, section);
					}
					// With sections A, A, B: rows are [header A@0, app@1, app@2, header B@3,
					// app@4]. size is the row position that onRulerChanged scrolls to.
					if (i == 0 || !TextUtils.equals(section, lastSection)) {
						final Descriptor header = new Descriptor();
						header.order = 0;
						header.label = section;
						header.size = position;
						rows.add(header);
						position++;
						lastSection = section;
					}
					final Descriptor row = new Descriptor();
					row.order = 1;
					row.value = (AppInfo) apps.get(i);
					row.size = position;
					row.label = section;
					rows.add(row);
					position++;
				}
				final ArrayList apps2 = (ArrayList) model.apps;
				// Maps each section label to the index in model.apps (not the row position) of its
				// first app; e.g. sections A, A, B give {A: 0, B: 2} and letters "AB".
				final HashMap indexMap = (HashMap) model.indexMap;
				indexMap.clear();
				final StringBuilder builder = new StringBuilder();
				for (int i = 0; i < apps2.size(); ++i) {
					// This pass resolves each label again instead of reading the cache.
					final String resolve = sectionResolver.resolve(((AppInfo) apps2.get(i)).title);
					if (!indexMap.containsKey(resolve)) {
						indexMap.put(resolve, i);
						builder.append(resolve);
					}
				}
				this.indexLetters = builder.toString();
				if (this.rulerView != null) {
					this.rulerView.setText(this.indexLetters);
				}
				final g listAdapter = this.adapter;
				if (listAdapter != null) {
					// Rows are rebuilt in full, so the adapter is told that everything changed.
					listAdapter.e();
				}
		}

		public ArrayList<AppInfo> getApps() {
				return this.apps;
		}

		public void setApps(final ArrayList<AppInfo> list) {
				this.apps.clear();
				if (list != null) {
						this.apps.addAll(list);
				}
		}

		@Override
		public final void onRulerChanged(final String s) {
				int position = -1;
				// A linear scan over the rows; only header rows (order 0) whose label equals the
				// letter count.
				for (int i = 0; i < ((ArrayList) this.appListModel.rows).size(); ++i) {
						final Descriptor descriptor = (Descriptor) ((ArrayList) this.appListModel.rows).get(i);
						if (descriptor.order == 0 && TextUtils.equals(descriptor.label, s)) {
								position = descriptor.size;
								break;
						}
				}
				if (position >= 0) {
						this.found = true;
						// Scrolls to the header row's position; an unknown letter leaves the list
						// where it was.
						this.recyclerView.r0(position);
						return;
				}
				this.found = false;
		}

		public void setOsAppLibraryLayout(AppLibraryView l) {
				libraryLayout = l;
		}

	/**
	 * Inside the brackets '|' is a literal character, so it splits tokens just like whitespace.
	 */
	public static final Pattern SPLIT_PATTERN = Pattern.compile("[\\s|\\p{javaSpaceChar}]+");

}

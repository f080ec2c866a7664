/*
 * Routes Android messages to one of several screens or jobs, picked by the type set in the
 * constructor and the object kept in target. Types 0 to 4 drive a toast view's animations, a media
 * seek bar, a launcher pending action, a feedback form and a theme list's empty state. Type 5
 * forwards to another handler, type 6 runs a blocking font scan, and any other type refreshes
 * video playback. Each branch casts target to the class it expects, so type and target must match.
 * The font scan reports progress through the job's own handler and stores its results in
 * UserFontsTable.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.feedback_client.MainActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.model.x.launcher.R;
import com.videoclip.VideoClipActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.notificationtoolbar.CleanToastView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class MultiHandler extends Handler {
	public final int type;
	public Object target;

	/**
	 * Builds the font-scan handler (type 6); its messages are handled on the given looper, so the
	 * long scan runs on that looper's thread.
	 */
	public MultiHandler(FontManager fontManager, Looper looper) {
		super(looper);
		this.type = 6;
		this.target = fontManager;
	}

	/**
	 * The caller picks the type, and the callback becomes the target that the matching branch
	 * casts to its own class.
	 */
	public MultiHandler(KeyEvent.Callback callback, int type) {
		this.type = type;
		this.target = callback;
	}

	/**
	 * Type 5 starts with no target, so target must be set to a Handler before a message arrives,
	 * because that branch casts it.
	 */
	public MultiHandler() {
		this.type = 5;
	}

	@Override // android.os.Handler
	public final void handleMessage(Message message) {
		switch (this.type) {
			case 0: {
				CleanToastView cleanToastView = (CleanToastView) this.target;
				super.handleMessage(message);
				int what = message.what;
				// What 1 makes all three parts visible, starts the show animation and marks the
				// toast shown; what 2 only starts the hide animation.
				if (what == 1) {
					cleanToastView.messageView.setVisibility(View.VISIBLE);
					cleanToastView.rootLayout.setVisibility(View.VISIBLE);
					cleanToastView.iconView.setVisibility(View.VISIBLE);
					cleanToastView.showAnimator.start();
					cleanToastView.showAnimator.addListener(new ShowAnimatorListener(cleanToastView));
					cleanToastView.shown = true;
					return;
				} else if (what == 2) {
					cleanToastView.hideAnimator.start();
					cleanToastView.hideAnimator.addListener(new ToastAnimatorListener(0, cleanToastView));
					return;
				} else if (what == 3 && cleanToastView.shown) {
					cleanToastView.windowManager.removeView(cleanToastView);
					cleanToastView.callback.removeMessages(1);
					cleanToastView.shown = false;
					return;
				} else {
					return;
				}
			}
			case 1: {
				ControlCenterPanel panel = (ControlCenterPanel) this.target;
				// Progress only moves for what 0 while the media panel is visible and a remote
				// controller exists; a missing or non-positive duration also returns, which keeps
				// the division below from using zero.
				if (message.what != 0 || panel.mediaPanel.getVisibility() != View.VISIBLE || panel.remoteController == null) {
					return;
				}

				Long duration = panel.duration;
				if (duration == null || duration.longValue() <= 0) {
					return;
				}

				long posNow = panel.remoteController.getEstimatedMediaPosition();
				if (panel.updatingProgress && posNow >= 0) {
					// Scales the position to a 0 to 255 bar: a position of 30000 in a duration of
					// 120000 gives 30000*255/120000 = 63 after integer division. A position of
					// exactly 0 shows --:-- instead of a formatted time.
					panel.seekBar.setProgress((int) ((posNow * 255) / panel.duration.longValue()));
					panel.positionText.setText(posNow > 0 ? ControlCenterPanel.formatTime(posNow) : "--:--");
					return;
				}
				return;
			}
			case 2:
				// Only what 2015 is acted on; arg1 is passed on together with the launcher's
				// static pending action.
				if (message.what == 2015) {
					Launcher launcher = (Launcher) this.target;
					launcher.handlePendingAction(message.arg1, Launcher.sPendingAction);
				}
				return;
			case 3: {
				MainActivity mainActivity = (MainActivity) this.target;
				int what = message.what;
				// What 100 is a successful send: the form and image picker are reset, the sent
				// text goes to the top of the list as the user's own item, and the saved draft is
				// blanked.
				if (what == 100) {
					mainActivity.progressDialog.cancel();
					mainActivity.typeGroup.clearCheck();
					Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.feedback_succeed), Toast.LENGTH_SHORT).show();
					mainActivity.feedbackItem = new FeedbackItem();
					mainActivity.feedbackItem.time = System.currentTimeMillis();
					mainActivity.feedbackItem.content = mainActivity.content;
					mainActivity.feedbackItem.type = 0;
					mainActivity.feedbackItem.isSelf = true;
					mainActivity.feedbackList.add(0, mainActivity.feedbackItem);
					mainActivity.editor.putString("content_cache", "");
					mainActivity.editor.commit();
					mainActivity.contentEdit.setText("");
					mainActivity.imageText.setText(mainActivity.getResources().getString(R.string.feedback_add_image));
					mainActivity.imagePreview.setVisibility(View.GONE);
					mainActivity.addImageView.setVisibility(View.VISIBLE);
					mainActivity.imageButton.setClickable(true);
					mainActivity.adapter.notifyDataSetChanged();
				} else if (what == 200) {
					mainActivity.progressDialog.cancel();
					Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.feedback_fail), Toast.LENGTH_SHORT).show();
					mainActivity.editor.putString("content_cache", mainActivity.content);
					mainActivity.editor.commit();
				} else if (what == 300) {
					// What 300 appends parsed history; parsing is skipped for null or empty text,
					// but the list is still refreshed.
					String historyData = mainActivity.historyData;
					if (historyData != null && !historyData.equals("")) {
						mainActivity.feedbackList.addAll(FeedbackParser.parseItems(mainActivity.historyData));
					}
					mainActivity.adapter.notifyDataSetChanged();
				}
				super.handleMessage(message);
				return;
			}
			case 4: {
				NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) this.target;
				// What 7 shows the empty view when the theme list has no items; otherwise it shows
				// the content view and hides the empty one.
				if (message.what == 7) {
					int size = newThemeTabActivity.themeList.size();
					View view = newThemeTabActivity.contentView;
					if (size == 0) {
						view.setVisibility(View.GONE);
						newThemeTabActivity.emptyView.setVisibility(View.VISIBLE);
					} else {
						view.setVisibility(View.VISIBLE);
						newThemeTabActivity.emptyView.setVisibility(View.GONE);
						androidx.recyclerview.widget.g adapter = newThemeTabActivity.adapter;
						if (adapter != null) {
							adapter.e();
						}
					}
				}
				return;
			}
			// Forwards to the wrapped handler and drops WindowManager.BadTokenException, which
			// Android throws when a window is added with a token that is no longer valid.
			case 5:
				try {
					((Handler) this.target).handleMessage(message);
					return;
				} catch (WindowManager.BadTokenException ignored) {
					return;
				}
			case 6: {
				// The scan job carries the context, the handler that receives progress, and the
				// current, count and success fields that each message reads. Every message sent
				// uses arg1 1 for the item being checked, 2 for a new count, or 3 at the end.
				FontScanJob fontScanJob = (FontScanJob) message.obj;
				Context context = fontScanJob.context;
				FontManager fontManager = (FontManager) this.target;
				// The counter restarts at zero and callbacks is cleared, so each run reports a
				// fresh count and a fresh list of fonts found in app assets.
				fontManager.counter = 0;
				PackageManager packageManager = context.getPackageManager();
				List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
				ArrayList appFonts = fontManager.callbacks;
				appFonts.clear();
				ArrayList excludedPackages = new ArrayList<>();
				excludedPackages.add("com.lenovomobile.deskclock");
				excludedPackages.add("com.android.systemui");
				excludedPackages.add("com.monotype.android.font.shaonv");
				// false when the scan was stopped before every package was checked
				boolean scannedAll = true;
				for (PackageInfo packageInfo : installedPackages) {
					if (packageInfo == null) {
						continue;
					}
					// Once the font manager is no longer started, the loop ends early and the app
					// list is marked incomplete, which later skips rewriting the whole table.
					if (!fontManager.started) {
						scannedAll = false;
						break;
					}
					Message obtain = fontScanJob.handler.obtainMessage(0);
					fontScanJob.current = packageInfo.packageName;
					obtain.obj = fontScanJob;
					obtain.arg1 = 1;
					obtain.sendToTarget();
					// Packages in the exclusion list are skipped. For the rest, any failure while
					// reading the fonts asset folder is ignored and the scan moves on.
					if (!excludedPackages.contains(packageInfo.packageName)) {
						try {
							String[] assetFonts = packageManager.getResourcesForApplication(packageInfo.packageName).getAssets().list("fonts");
							if (assetFonts != null) {
								boolean found = false;
								for (int i = 0; i < assetFonts.length; i++) {
									// A name counts as a font when .ttf appears after at least one
									// character: Roboto.ttf gives font name Roboto and path
									// fonts/Roboto.ttf, while a bare .ttf (index 0) is skipped.
									if (assetFonts[i].indexOf(".ttf") > 0) {
										String packageName = packageInfo.packageName;
										String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
										String fileName = assetFonts[i];
										String fontName = fileName.substring(0, fileName.indexOf(".ttf"));
										String path = "fonts/" + assetFonts[i];
										ContentValues contentValues = new ContentValues();
										contentValues.put("pkgName", packageName);
										contentValues.put("appName", appName);
										contentValues.put("FontName", fontName);
										contentValues.put("path", path);
										appFonts.add(contentValues);
										found = true;
									}
								}
								// The counter rises once per package with at least one font, not
								// once per font file.
								if (found) {
									fontManager.counter++;
									Message progress = fontScanJob.handler.obtainMessage(0);
									fontScanJob.count = fontManager.counter;
									progress.obj = fontScanJob;
									progress.arg1 = 2;
									progress.sendToTarget();
								}
							}
						} catch (Exception ignored) {
						}
					}
				}
				if (fontManager.started) {
					if (fontManager.entries == null) {
						fontManager.entries = new ArrayList<>();
					}
					fontManager.entries.clear();
					FontManager.cachedFonts = new ArrayList<>();
					// Mount points come from the output of the mount command as a semicolon-joined
					// string. Lines mentioning secure or asec are ignored, and for fat or fuse
					// lines the second space-separated token is kept: a line such as dev
					// /storage/x fuse rw adds /storage/x;.
					String mountPoints = "";
					InputStream inputStream = null;
					Reader reader = null;
					Process process = null;
					try {
						process = Runtime.getRuntime().exec("mount");
						inputStream = process.getInputStream();
						reader = new InputStreamReader(inputStream);
						BufferedReader bufferedReader = new BufferedReader(reader);
						while (true) {
							String readLine = bufferedReader.readLine();
							if (readLine == null) {
								break;
							} else if (!readLine.contains("secure") && !readLine.contains("asec")) {
								if (readLine.contains("fat")) {
									String[] split = readLine.split(" ");
									if (split != null && split.length > 1) {
										mountPoints = mountPoints.concat(split[1] + ";");
									}
								} else if (readLine.contains("fuse")) {
									String[] split = readLine.split(" ");
									if (split != null && split.length > 1) {
										mountPoints = mountPoints.concat(split[1] + ";");
									}
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (inputStream != null) {
							try {
								inputStream.close();
							} catch (IOException ignored) {
							}
						}
						if (reader != null) {
							try {
								reader.close();
							} catch (IOException ignored) {
							}
						}
						if (process != null) {
							try {
								process.getErrorStream().close();
							} catch (IOException ignored) {
							}
							try {
								process.getOutputStream().close();
							} catch (IOException ignored) {
							}
							process.destroy();
						}
					}
					if (!mountPoints.isEmpty()) {
						String[] split = mountPoints.split(";");
						if (split.length != 0) {
							for (int i = 0; i < split.length; i++) {
								// Each mount point gets a launcher_k/fonts folder, created if
								// missing, and it is listed even if creation fails; /storage/x
								// becomes /storage/x//launcher_k/fonts/.
								String fontDir = split[i] + "//launcher_k/fonts/";
								File file = new File(fontDir);
								try {
									if (!file.exists()) {
										file.mkdirs();
									}
								} catch (SecurityException e) {
									e.toString();
								}
								FontManager.cachedFonts.add(fontDir);
							}
						}
					}
					ArrayList fontDirs = FontManager.cachedFonts;
					ArrayList sdcardFonts = new ArrayList<>();
					for (int i = 0; i < fontDirs.size(); i++) {
						// Stopping here sets the result to null, so the sdcard rows in the
						// database are left untouched further down.
						if (!fontManager.started) {
							sdcardFonts = null;
							break;
						}
						Message obtain = fontScanJob.handler.obtainMessage(0);
						fontScanJob.current = (String) fontDirs.get(i);
						obtain.obj = fontScanJob;
						obtain.arg1 = 1;
						obtain.sendToTarget();
						File dir = new File((String) fontDirs.get(i));
						String[] fileNames;
						String[] fontFiles;
						if (dir.list() != null && (fileNames = dir.list()) != null) {
							ArrayList matched = new ArrayList<>();
							for (String fileName : fileNames) {
								// Only names with no dots or spaces before a single ttf extension
								// match, with the extension in either case. Font.TTF matches but
								// my.font.ttf does not, so cutting at the first dot yields the
								// whole base name.
								if (fileName.matches("[^\\.\\s]+\\.[t|T][t|T][f|F]")) {
									matched.add(fileName);
								}
							}
							fontFiles = new String[matched.size()];
							for (int j = 0; j < matched.size(); j++) {
								fontFiles[j] = (String) matched.get(j);
							}
						} else {
							fontFiles = null;
						}
						if (fontFiles != null) {
							for (int j = 0; j < fontFiles.length; j++) {
								String fontName = fontFiles[j].substring(0, fontFiles[j].indexOf("."));
								String path = ((String) fontDirs.get(i)) + fontFiles[j];
								ContentValues contentValues = new ContentValues();
								contentValues.put("pkgName", "");
								contentValues.put("appName", "sdcard");
								contentValues.put("FontName", fontName);
								contentValues.put("path", path);
								sdcardFonts.add(contentValues);
								// Unlike app assets, each sdcard font file adds one to the count.
								fontManager.counter++;
								Message progress = fontScanJob.handler.obtainMessage(0);
								fontScanJob.count = fontManager.counter;
								progress.obj = fontScanJob;
								progress.arg1 = 2;
								progress.sendToTarget();
							}
						}
					}
					// Replaces the list cleared above with the new sdcard results, or with null if
					// the scan stopped.
					fontManager.entries = sdcardFonts;
				}
				if (fontManager.started) {
					// After a complete app scan the whole table is wiped and refilled with
					// app-asset fonts, and nothing is written if the database cannot be opened.
					// This runs before the sdcard step, whose rows the wipe also removes and which
					// that step then re-adds.
					if (scannedAll) {
						SQLiteOpenHelper fontDatabaseHelper = new UserFontsDbHelper(context);
						SQLiteDatabase writableDatabase = null;
						try {
							writableDatabase = fontDatabaseHelper.getWritableDatabase();
						} catch (SQLiteException ignored) {
						}
						if (writableDatabase != null) {
							writableDatabase.delete("UserFontsTable", null, null);
							int size = appFonts.size();
							for (int i = 0; i < size; i++) {
								writableDatabase.insert("UserFontsTable", null, (ContentValues) appFonts.get(i));
							}
						}
						fontDatabaseHelper.close();
					}
					ArrayList entries = fontManager.entries;
					if (entries != null) {
						SQLiteOpenHelper fontDatabaseHelper2 = new UserFontsDbHelper(context);
						SQLiteDatabase writableDatabase2 = null;
						try {
							writableDatabase2 = fontDatabaseHelper2.getWritableDatabase();
						} catch (SQLiteException e) {
							fontDatabaseHelper2.close();
						}
						if (writableDatabase2 != null) {
							String[] whereArgs = {"sdcard"};
							// Sdcard rows are deleted by appName, with one retry after 500 ms; if
							// the retry also fails, inserting is skipped so old rows are not
							// duplicated.
							boolean deleted = true;
							try {
								writableDatabase2.delete("UserFontsTable", "appName = ?", whereArgs);
							} catch (Exception e) {
								try {
									Thread.sleep(500L);
									writableDatabase2.delete("UserFontsTable", "appName = ?", whereArgs);
								} catch (Exception e1) {
									deleted = false;
								}
							}
							if (deleted) {
								int size = entries.size();
								for (int i = 0; i < size; i++) {
									writableDatabase2.insert("UserFontsTable", null, (ContentValues) entries.get(i));
								}
							}
							fontDatabaseHelper2.close();
						}
					}
				}
				// The final message is sent on every path, with success true only if the manager
				// was still started at the end.
				Message finished = fontScanJob.handler.obtainMessage(0);
				fontScanJob.success = fontManager.started;
				finished.obj = fontScanJob;
				finished.arg1 = 3;
				finished.sendToTarget();
				return;
			}
			// Any other type treats target as the video clip screen and refreshes its playback.
			default:
				super.handleMessage(message);
				((VideoClipActivity) this.target).refreshPlayback();
				return;
		}
	}

}

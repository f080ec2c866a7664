/*
 * Runs in the background through AsyncTask, with the constructor fixing which of two jobs runs and
 * each callback switching on mode to stay on that job. The fields source, output, host and tag
 * hold different types per job, so reads cast them to that job's type. The archive job sums entry
 * sizes, copies each entry that resolves inside the target folder and returns the byte total or
 * null, then finishExtraction fixes the folder name and broadcasts. The wallpaper job hands the
 * bitmap to the persister's holder, rewrites home or lock preferences on a positive status and
 * returns a Boolean for the callback.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Runs one of two jobs: mode 1 extracts a theme archive into a folder,
// mode 0 applies a wallpaper and records its metadata.
public class ThemeTask extends AsyncTask{

	/**
	 * Set once by a constructor, 1 for the archive job and 0 for the wallpaper job; doInBackground
	 * treats any value but 0 as the archive job.
	 */
	public final int mode;
	// zip archive in mode 1, result listener in mode 0
	public final Object source;
	// target folder in mode 1, wallpaper bitmap in mode 0
	public Object output;
	// activity in mode 1, wallpaper scheme set in mode 0
	public final Object host;
	// log tag in mode 1, wallpaper info in mode 0
	public final Object tag;
	// wallpaper destination in mode 0: 0 home, 1 lock, otherwise both
	public int step=0;

	/**
	 * The target folder is created here, before execute, and a mkdirs failure is only logged; tag
	 * becomes the extraction log tag, and context must be an Activity or the cast throws
	 * ClassCastException.
	 */
	public ThemeTask(Context context,String zipFilePath, String targetDirectory) {
		mode=1;
		tag = "ZipExtractorTaskUtil";
		step=0;
		this.source = new File(zipFilePath);
		File out= new File(targetDirectory);
		this.output=out;
		if (!out.exists()) {
			if(!out.mkdirs()) {
				Log.e("ZipExtractorTaskUtil", "Failed to make directories:"+out.getAbsolutePath());
			}
		}
		host=(Activity)context;
	}

	/**
	 * Only stores the arguments; the destination kept in step later picks both the value passed to
	 * the holder and which preference blocks are rewritten.
	 */
	public ThemeTask(WallpaperPersister schemeSet, WallpaperInfo wallpaperInfo, Bitmap bitmap, int destination, SetWallpaperCallback listener) {
		mode=0;
		host=schemeSet;
		this.tag = wallpaperInfo;
		this.output = bitmap;
		this.step = destination;
		this.source = listener;
	}

	public static void reportProgress(ThemeTask r, Object[] v) {
		r.publishProgress(v);
	}

	/**
	 * Copies in chunks of up to 8192 bytes and returns how many bytes were handed to the output,
	 * so a 20000-byte input returns 20000 however read splits it. An exception is printed, not
	 * thrown, so a copy that fails part way returns the smaller count reached; both buffered
	 * streams are closed in the finally block.
	 */
	public static int copyStream(InputStream inputStream, FileOutputSink fileOutSink) {
		byte[] b = new byte[8192];
		final int flag = 8192;
		int last = 0;
		int progress = 0;
		BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);
		BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutSink, 8192);
		
		try {
			while ((last = bufferedInputStream.read(b, 0, flag)) != -1) {
				bufferedOutputStream.write(b, 0, last);
				progress += last;
			}
			bufferedOutputStream.flush();
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			try {
				bufferedOutputStream.close();
			} catch (IOException e1) {
			}
			try {
				bufferedInputStream.close();
			} catch (IOException e1){
			}
		}

		return progress;
	}
	
	@Override
	public void onPreExecute() {
		switch (mode){
			case 1:
				break;
			default:
				super.onPreExecute();
				break;
		}
	}



	/**
	 * Returns a Boolean for the wallpaper job, true only for a positive holder status, and for the
	 * archive job a Long byte total or null after an exception; onPostExecute casts the result by
	 * the same mode.
	 */
	@Override
	public final Object doInBackground(Object[] voids) {
		ZipFile zipFile = null;
		File sink = null;
		switch (mode){
			case 0:{
				final boolean isLiveWallpaper = ((WallpaperInfo)tag).i()== 1;
				// Step 0 gives 1, step 1 gives 2 and any other step gives 3, the same numbers as
				// WallpaperManager FLAG_SYSTEM, FLAG_LOCK and both ORed together.
				int metric = step== 0 ? 1 : (step == 1 ? 2 : 3);
				final WallpaperPersister schemeSet = (WallpaperPersister)host;
				int status;
				// A null bitmap never reaches the holder and leaves status 0, so the task reports
				// failure.
				if ((Bitmap)output!= null) {
					TypedHolder out =schemeSet.typedHolder;
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// The bitmap is first sent as lossless PNG bytes through a stream; only if
					// compress returns false is the bitmap itself handed over, and an IOException
					// from either call sets status 0.
					if ( ((Bitmap)output).compress(Bitmap.CompressFormat.PNG, 100, stream)) {
						try  {
							byte[] byteArray =  stream.toByteArray();
							status = out.setStreamWithCache(new ByteArrayInputStream(byteArray), isLiveWallpaper, metric);
						} catch (IOException e) {
							Log.e("WallpaperPersister", "unable to write stream to wallpaper manager");
							status = 0;
						}
					} else {
						Log.e("WallpaperPersister", "unable to compress wallpaper");
						try {
							status = out.setBitmapWithCache((Bitmap)output,isLiveWallpaper,metric);
						} catch (IOException e) {
							Log.e("WallpaperPersister", "unable to set wallpaper");
							status = 0;
						}
					}
				} else {
					Log.e("WallpaperPersister", "Both the wallpaper bitmap and input stream are null so we're unable to set any kind of wallpaper here.");
					status = 0;
				}

				// Preferences change only for a positive status, and that status is then stored as
				// the new home or lock wallpaper id.
				if (status > 0) {
					final WallpaperInfo infor = (WallpaperInfo)tag;
					final WallpaperPrefs prefs = schemeSet.animatorList;
					final SharedPreferences metadataPrefs = prefs.metadataPrefs;
					final SharedPreferences statePrefs = prefs.statePrefs;
					// For a home-only set while the stored presentation mode is 2, the current
					// home metadata is first copied to the lock keys. This must run before the
					// home block below removes those home keys; in the other order the lock screen
					// would receive nulls.
					if (step== 0) {
						if (metadataPrefs.getInt("wallpaper_presentation_mode", 1) == 2) {
							// copy the home screen metadata over to the lock screen
							String[] homeAttributions = new String[] {
									metadataPrefs.getString("home_wallpaper_attribution_line_1", null),
									metadataPrefs.getString("home_wallpaper_attribution_line_2", null),
									metadataPrefs.getString("home_wallpaper_attribution_line_3", null)};
							int i=0;

							prefs.setLockAttributions(Arrays.asList(homeAttributions));
							metadataPrefs.edit().putString("lock_wallpaper_action_url", metadataPrefs.getString("home_wallpaper_action_url",null)).apply();
							String txt = metadataPrefs.getString("home_wallpaper_action_label",null);
							Context prefsContext = prefs.context;

							// getIdentifier turns the stored resource name back into an id in this
							// package and returns 0 when no such resource exists.
							if (txt != null) {
								i = prefsContext.getResources().getIdentifier(txt, "string", prefsContext.getPackageName());
							}

							prefs.putResource(i, "lock_wallpaper_action_label");
							txt = metadataPrefs.getString("home_wallpaper_action_icon",null);

							// Reset so a missing icon name stores 0 instead of the label's id.
							i = 0;
							if (txt != null) {
								i = prefsContext.getResources().getIdentifier(txt, "drawable", prefsContext.getPackageName());
							}

							prefs.putResource(i, "lock_wallpaper_action_icon");
							metadataPrefs.edit().putString("lock_wallpaper_collection_id", metadataPrefs.getString("home_wallpaper_collection_id",null)).apply();
							int lockWallpaperId = ((WallpaperManager)schemeSet.typedHolder.target).getWallpaperId(WallpaperManager.FLAG_LOCK);
							statePrefs.edit().putInt("lock_wallpaper_id", lockWallpaperId).apply();
						}
					}



					// Step 2 runs both this home block and the lock block below; step 1 runs only
					// the lock block.
					if ( step== 0 ||  step== 2){
						final String homeWallpaperBackingFile = statePrefs.getString("home_wallpaper_backing_file",null);
						if (!TextUtils.isEmpty(homeWallpaperBackingFile)) {
							new File(homeWallpaperBackingFile).delete();
						}

						// Old home keys are cleared first so a field the new wallpaper lacks, such
						// as a third attribution line, does not survive from the previous
						// wallpaper.
						metadataPrefs.edit().remove("home_wallpaper_attribution_line_1").remove("home_wallpaper_attribution_line_2").remove("home_wallpaper_attribution_line_3").remove("home_wallpaper_action_url").remove("home_wallpaper_action_label").remove("home_wallpaper_action_icon").remove("home_wallpaper_hash_code").apply();
						statePrefs.edit().remove("home_wallpaper_package_name").remove("home_wallpaper_id").remove("home_wallpaper_remote_id").remove("home_wallpaper_service_name").remove("home_wallpaper_base_image_url").remove("home_wallpaper_backing_file").apply();
						Context context = schemeSet.context;
						statePrefs.edit().putInt("home_wallpaper_id", status).apply();
						schemeSet.wallpaperManager.forgetLoadedWallpaper();
						WallpaperManager out = (WallpaperManager)schemeSet.typedHolder.target;
						Drawable drawable;
						// Reads back what the system now shows, falling back to the built-in
						// wallpaper if getDrawable throws; the cast assumes a BitmapDrawable, and
						// output is replaced by that bitmap so the hash below comes from the
						// displayed image, not the one passed in.
						try {
							drawable = out.getDrawable();
						} catch (Exception e) {
							drawable = out.getBuiltInDrawable();
						}

						(this).output = ((BitmapDrawable)drawable).getBitmap();
						final long homeScreenWallpaperHashCode = BitmapColorUtils.computeHash((Bitmap)(this).output);
						WallpaperColorWrap.c((Bitmap)(this).output);
						metadataPrefs.edit().putLong("home_wallpaper_hash_code", homeScreenWallpaperHashCode).apply();
						// Up to three lines are kept: with two lines only keys 1 and 2 are written
						// and key 3 stays absent after the clear above, and a fourth line is
						// dropped.
						List attributionLines = infor.e(context);
						SharedPreferences.Editor editor = metadataPrefs.edit();
						if (attributionLines.size() > 0) {
							editor.putString("home_wallpaper_attribution_line_1", (String)attributionLines.get(0));
						}

						if (attributionLines.size() > 1) {
							editor.putString("home_wallpaper_attribution_line_2", (String)attributionLines.get(1));
						}

						if (attributionLines.size() > 2) {
							editor.putString("home_wallpaper_attribution_line_3", (String)attributionLines.get(2));
						}

						editor.apply();

						statePrefs.edit().putString("home_wallpaper_base_image_url", null).apply();

						final String actionUrl = infor.d();
						metadataPrefs.edit().putString("home_wallpaper_action_url", actionUrl).apply();
						prefs.putResource(infor.c(), "home_wallpaper_action_label");
						prefs.putResource(infor.a(), "home_wallpaper_action_icon");
						final String collectionId = infor.j(context);
						metadataPrefs.edit().putString("home_wallpaper_collection_id", collectionId).apply();
						final String remoteId = infor.k();
						statePrefs.edit().putString("home_wallpaper_remote_id", remoteId).apply();
						// Written once as an eight-digit yyyyMMdd integer in UTC; the lock block
						// repeats the check, so setting both screens still writes it a single
						// time.
						if (statePrefs.getInt("first_wallpaper_apply_date_since_setup", 0) == 0) {
							Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
							SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
							final int i = Integer.parseInt(simpleDateFormat.format(instance.getTime()));
							statePrefs.edit().putInt("first_wallpaper_apply_date_since_setup", i).apply();
						}
						if (TextUtils.isEmpty(infor.k())) {
							String.valueOf(homeScreenWallpaperHashCode);
						}
						// With the mode back at 1, later home-only sets skip the copy-to-lock
						// branch above while it stays 1.
						metadataPrefs.edit().putInt("wallpaper_presentation_mode", 1).apply();
					}

					if ( step== 1 ||  step== 2) {
						final String lockWallpaperBackingFile = statePrefs.getString("lock_wallpaper_backing_file",null);
						if (!TextUtils.isEmpty(lockWallpaperBackingFile)) {
							new File(lockWallpaperBackingFile).delete();
						}

						metadataPrefs.edit().remove("lock_wallpaper_attribution_line_1").remove("lock_wallpaper_attribution_line_2").remove("lock_wallpaper_attribution_line_3").remove("lock_wallpaper_action_url").remove("lock_wallpaper_action_label").remove("lock_wallpaper_action_icon").remove("lock_wallpaper_collection_id").remove("lock_wallpaper_hash_code").apply();
						statePrefs.edit().remove("lock_wallpaper_id").remove("lock_wallpaper_backing_file").remove("lock_wallpaper_remote_id").apply();
						final Context context2 = schemeSet.context;
						statePrefs.edit().putInt("lock_wallpaper_id", status).apply();
						prefs.setLockAttributions(infor.e(context2));
						metadataPrefs.edit().putString("lock_wallpaper_action_url", infor.d()).apply();
						prefs.putResource(infor.c(), "lock_wallpaper_action_label");
						prefs.putResource(infor.a(), "lock_wallpaper_action_icon");
						final String lockCollectionId = infor.j(context2);
						metadataPrefs.edit().putString("lock_wallpaper_collection_id", lockCollectionId).apply();
						final String lockRemoteId = infor.k();
						statePrefs.edit().putString("lock_wallpaper_remote_id", lockRemoteId).apply();
						if (statePrefs.getInt("first_wallpaper_apply_date_since_setup", 0) == 0) {
							final Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
							SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMdd", Locale.US);
							int applyDate = Integer.parseInt(simpleDateFormat2.format(instance2.getTime()));
							statePrefs.edit().putInt("first_wallpaper_apply_date_since_setup", applyDate).apply();
						}
						// Any exception while getting the lock file leaves the descriptor null, so
						// the lock hash is just not stored and its key stays removed.
						ParcelFileDescriptor descriptor;
						try {
							descriptor =schemeSet.typedHolder.getWallpaperFile2(WallpaperManager.FLAG_LOCK);
						} catch (Exception ex) {
							descriptor= null;
						}
						if (descriptor != null) {
							FileInputStream inputStream = null;
							Bitmap decodeStream = null;
							try {
								try {
									inputStream = new FileInputStream(descriptor.getFileDescriptor());
									decodeStream = BitmapFactory.decodeStream(inputStream);
									descriptor.close();
								} catch (Exception ex2) {
									Log.e("WallpaperPersister", "IO exception when closing the file descriptor.");
								}
							} finally {
								if (inputStream != null) {
									try {
										inputStream.close();
									} catch (IOException ex3) {
										Log.e("WallpaperPersister", "IO exception when closing the input stream for the lock screen WP.");
									}
								}
							}
							if (decodeStream != null) {
								final long lockScreenWallpaperHashCode = BitmapColorUtils.computeHash(decodeStream);
								metadataPrefs.edit().putLong("lock_wallpaper_hash_code", lockScreenWallpaperHashCode).apply();
							}
						}
					}
					
					statePrefs.edit().remove("daily_rotation_timestamps").remove("daily_wallpaper_enabled_timestamp").apply();
					return true;
				}

				return false;
			}
			default:{
				long total = 0;

				try {
					zipFile = new ZipFile((File) source);
					Enumeration<? extends ZipEntry> entries = zipFile.entries();
					// First pass: entries of unknown size report -1 and are left out of the sum,
					// which is published as progress 0 of that total.
					long check = 0L;
					while (entries.hasMoreElements()) {
						ZipEntry entry = (ZipEntry) entries.nextElement();
						// 압축된 파일 크기가 아니라 원본 파일 크기임
						if (entry.getSize() >= 0) {
							check += entry.getSize();
						}
					}
					publishProgress(new Integer[]{0, (int) check});
					entries = zipFile.entries();
					while (entries.hasMoreElements()) {
						ZipEntry entry = (ZipEntry) entries.nextElement();
						// The check below appends File.separator to the folder path so that a
						// sibling such as theme2 next to theme does not pass the startsWith test.
						sink = new File((File) output, entry.getName());
						try {
							String canonicalPath = sink.getCanonicalPath();
							// An entry whose resolved path does not lie inside the target folder
							// is skipped, not extracted. The throw is caught at once, so it acts
							// only as a skip. An IOException from getCanonicalPath reaches the
							// outer catch instead and ends the whole extraction.
							if (!canonicalPath.startsWith(((File) output).getCanonicalPath() + File.separator)) {
								throw new SecurityException("Found Zip Path Traversal Vulnerability with " + canonicalPath);
							}
						} catch (SecurityException e) {
							continue;
						}
						// Directory entries write nothing; the folders a file needs are made as
						// its missing parents on the next lines.
						if (!entry.isDirectory()) {
							File fileHandle = new File((File) output, entry.getName());
							if (!fileHandle.getParentFile().exists()) {
								Log.e((String) tag, "make=" + fileHandle.getParentFile().getAbsolutePath());
								fileHandle.getParentFile().mkdirs();
							}
							FileOutputSink stream = new FileOutputSink(this, fileHandle, 1);
							// total counts bytes actually copied, which can differ from the
							// first-pass sum when a size was unknown or a copy failed part way.
							total += (long) copyStream(zipFile.getInputStream(entry), stream);
							stream.close();
						}
					}
				} catch (Exception e2) {
					// Any exception, including a file that is not a readable archive, stops at
					// that entry and returns null; files already written stay in the folder.
					e2.printStackTrace();
					return null;
				} finally {
					if (zipFile != null) {
						try {
							zipFile.close();
						} catch (IOException e3) {
							e3.printStackTrace();
						}
					}
				}
				return Long.valueOf(total);
			}
		}
	}
	@Override
	public void onPostExecute(Object result) {
		switch (mode){
			case 0: {
				ArrayList anchors;
				// On success the callback runs first, then notifyChange only when the persister's
				// anchor list is non-empty; on failure onError receives null.
				if ((Boolean) result) {
					((SetWallpaperCallback)source).onSuccess();
					anchors = ((WallpaperPersister) host).anchorData.items;
					if (anchors.size() > 0) {
						DatePickerUtils.notifyChange();
					}
				} else {
					((SetWallpaperCallback)source).onError(null);
				}
				return;
			}
			default:{
				finishExtraction((Long) result);
				return;
			}
		}
	}

	@Override
	public void onProgressUpdate(Object[] values) {
		switch (mode){
			case 0:
				super.onProgressUpdate(values);
				return;
			default: {
				return;
			}
		}

	}

	/**
	 * The rename step runs whatever the result, while the broadcasts below need a non-null result.
	 */
	public void finishExtraction(Long result) {
		final Context context = (Activity) host;
		File parentFile = (File) output;
		// A name with encoded spaces is renamed in the same parent, so My%20Theme becomes My
		// Theme; the renameTo result is not checked and output keeps pointing at the old name.
		if (parentFile.getName().contains("%20")) {
			String replace = parentFile.getName().replace("%20", " ");
			parentFile.renameTo(new File(parentFile.getParent(), replace));
		}
		// Broadcasts go out only when the extraction did not fail (null result) and the task was not
		// cancelled, uninstalled before installed, both limited to this package.
		if (result != null && !isCancelled()) {
			Intent intent = new Intent();
			intent.setAction("com.welrovan.themeaction_uninstalled_theme");
			intent.setPackage(context.getPackageName());
			context.sendBroadcast(intent);
			Intent intent2 = new Intent();
			intent2.setAction("com.welrovan.themeaction_installed_theme");
			intent2.setPackage(context.getPackageName());
			context.sendBroadcast(intent2);
			return;
		}
	}

	private final void releaseResources() {
	}
}

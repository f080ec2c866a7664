/*
 * Implements many one-method callback interfaces in one class and casts the single target to
 * whatever the called method needs. Only onResult, apply, onUpdate, onComplete, onSliderChanged
 * and runThrowing switch on the tag, and each sends unknown tags to its default branch. The other
 * methods ignore the tag. A tag paired with the wrong target type fails with ClassCastException at
 * the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.material.search.SearchBar;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.locker.LinearLayoutWithDefaultTouchRecepient;

import java.io.IOException;
import java.nio.channels.Channels;
import java.util.List;
import java.util.Objects;

// Shared callback whose behaviour is chosen by the tag it was created with.
public final class TaggedCallback implements WindowInsetsListener, ActionCallback2, ColorSpaceCallback, TextUpdateListener, CompletionListener, SliderListener, InputContentCallback, DoubleTransform, ViewSetupCallback, WebViewCompat.WebViewStartUpCallback, OpenHelperFactory, OnRippleCompleteListener, Supplier, ThrowingRunnable {
	/**
	 * Picks the branch inside the multi-use methods; it must match the runtime type of target for
	 * that branch.
	 */
	public final int tag;
	public final Object target;

	public TaggedCallback(int tag, Object target) {
		this.tag = tag;
		this.target = target;
	}
	
	/**
	 * Needs a Context target. A null callback throws NullPointerException, and a null or empty
	 * name reports an illegal argument and returns null instead of a helper.
	 */
	@Override
	public OpenHelper create(OpenHelperConfig config) {
		Context context = (Context) target;
		String str = config.name;
		OpenHelperCallback callback = config.callback;
		callback.getClass();
		if (str != null && str.length() != 0) {
			return new FrameworkOpenHelper(context, str, callback, true, true);
		}
		ApiLevel26Impl.reportIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
		return null;
	}
	
	/**
	 * Tags 2, 6, 10 and 15 have their own branches; any other tag expects a SimpleStoreActivity
	 * target and a Uri result.
	 */
	@Override
	public void onResult(Object obj) {
		switch(tag) {
		case 2:
			ComposeWidgetView.handleActivityResult((ComposeWidgetView) target, (ActivityResult) obj);
			return;
		case 6: {
			HostContextHolder holder = (HostContextHolder) target;
			ActivityResult activityResult = (ActivityResult) obj;
			activityResult.getClass();
			AppLogger.tree.tag("ComposeWidgetView");
			int i = activityResult.getResultCode();
			AppLogger.debug();
			// Every path through this branch clears pendingTarget, so each pending target is used
			// for one result at most.
			PaletteResponse pending = holder.pendingTarget;
			// Only RESULT_OK (-1) with a pending target leads on; a cancel or other code just
			// clears it.
			if (i == -1 && pending != null) {
				Intent intent = activityResult.getData();
				Uri uri;
				if (intent != null) {
					Object extra;
					// From API 34 the typed getParcelableExtra is used; older versions read the
					// extra untyped and treat anything that is not a Uri as missing.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
						extra = intent.getParcelableExtra("selected_crop_photo_path", Uri.class);
					} else {
						Class<Uri> cls = Uri.class;
						extra = intent.getParcelableExtra("selected_crop_photo_path");
						if (!cls.isInstance(extra)) {
							extra = null;
						}
					}
					uri = (Uri) extra;
				} else {
					uri = null;
				}
				if (uri == null) {
					AppLogger.tree.tag("ComposeWidgetView");
					AppLogger.warn();
					holder.pendingTarget = null;
				} else {
					// The pending pair is unpacked as ImageView first and String second, after the
					// field is cleared.
					holder.pendingTarget = null;
					ImageView imageView = (ImageView) pending.first;
					String str = (String) pending.second;
					AppLogger.tree.tag("ComposeWidgetView");
					uri.toString();
					AppLogger.debug();
					CoroutineLauncher.launch(holder.host.getSlotScope(), null, null, new CroppedImageLoader(uri, holder, str, imageView, null), 3);
				}
			} else {
				holder.pendingTarget = null;
			}
			return;
		}
		case 10:
			Launcher launcher = (Launcher) target;
			List<Uri> list = (List<Uri>) obj;
			// An empty list is ignored. Otherwise a waiting picker gets the URIs once and is then
			// detached from the launcher.
			if (CollectionUtils3.isNotEmpty(list)) {
				Objects.toString(list);
				ImagePickerTarget pendingPicker = launcher.pendingImagePicker;
				if (pendingPicker != null) {
					pendingPicker.setmImageUris(list);
					launcher.pendingImagePicker = null;
				}
			}
			return;
		case 15:
			PicMotionActivity picMotionActivity = (PicMotionActivity) target;
			Uri uri = (Uri) obj;
			if (uri != null) {
				uri.toString();
				picMotionActivity.binding.loadingView.setVisibility(View.GONE);
				picMotionActivity.binding.tipView.setVisibility(View.GONE);
				// The descriptor is closed by try-with-resources; an IOException is swallowed, and
				// the steps below still run with whatever sourceBitmap then holds.
				try (ParcelFileDescriptor pfd = picMotionActivity.getContentResolver().openFileDescriptor(uri, "r")) {
					picMotionActivity.sourceBitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, new BitmapFactory.Options());
				} catch (IOException ignored) {
				}
				picMotionActivity.hasImage = true;
				picMotionActivity.binding.motionView.setBitmap(picMotionActivity.sourceBitmap);
				picMotionActivity.binding.editPanel.show();
			} else {
				// A null Uri closes the activity.
				picMotionActivity.finish();
			}
			return;
		default:
			SimpleStoreActivity simpleStoreActivity = (SimpleStoreActivity) target;
			Uri uri2 = (Uri) obj;
			if (uri2 != null) {
				uri2.toString();
				Intent intent = new Intent(simpleStoreActivity, WallpaperSetActivity.class);
				intent.setData(uri2);
				// The chosen image opens WallpaperSetActivity with request code 1; a null Uri does
				// nothing.
				simpleStoreActivity.startActivityForResult(intent, 1);
				return;
			}
			return;
		}
	}
	
	/**
	 * Never returns a value: it always throws IllegalStateException with the target string as the
	 * message.
	 */
	@Override
	public Object get() {
		String str = (String) target;
		throw new IllegalStateException(str);
	}
	
	/**
	 * Tag 16 clamps the input to the colour space's [min, max] before applying its transform.
	 */
	@Override
	public double apply(double d) {
		switch(tag) {
		case 16: {
			RangedColorSpace colorSpace = (RangedColorSpace) target;
			return colorSpace.transform.apply(FontDescriptorFactory.clamp(d, colorSpace.min, colorSpace.max));
		}
		default:
			TransferCurveParams transferCurveParams = (TransferCurveParams) target;
			double coefB = transferCurveParams.b;
			double coefC = transferCurveParams.c;
			double coefD = transferCurveParams.d;
			double coefE = transferCurveParams.e;
			double coefA = transferCurveParams.a;
			// Piecewise inverse curve: at or above d·e it returns (x^(1/a) − c) / b, below that x
			// / d. With a = 2, b = 1, c = 0, d = 0.5 and e = 0.2 the threshold is 0.1, so 0.25
			// maps to 0.5 and 0.05 maps to 0.1.
			return d >= coefD * coefE ? (Math.pow(d, 1.0d / coefA) - coefC) / coefB : d / coefD;
		}
	}
	
	/**
	 * Only tag 11 uses the text. Tag 14 posts a PreviewTask to the view's queue, and the default
	 * refreshes the calendar on the launcher's UI thread.
	 */
	@Override
	public void onUpdate(String str) {
		switch(tag) {
		case 11:
			LiuDigtalClock.applyValue((LiuDigtalClock) target, str);
			return;
		case 14:
			CalendarWidget4x2View calendarWidget4x2View = (CalendarWidget4x2View) target;
			calendarWidget4x2View.post(new PreviewTask(23, calendarWidget4x2View));
			return;
		default:
			CalendarWidget2 calendarWidget2 = (CalendarWidget2) target;
			calendarWidget2.launcher.runOnUiThread(calendarWidget2::onConfigChanged);
		}
	}

	/**
	 * Clears the padding of the view that received the insets, moves the system top inset onto the
	 * target as top padding, and passes the insets on unchanged.
	 */
	@Override
	public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
		View view2 = (LinearLayoutWithDefaultTouchRecepient) target;
		view.setPadding(0, 0, 0, 0);
		view2.setPadding(0, insets.impl.getSystemWindowInsets().top, 0, 0);
		return insets;
	}
	
	/**
	 * Each tag maps to a fixed tab or page index on its fragment target.
	 */
	@Override
	public void onComplete() {
		switch(tag) {
		case 12:
			SortFragmentBinding binding = ((LiveWallpaperSortFragment) target).binding;
			if (binding != null) {
				binding.viewPager.setCurrentItem(1);
				return;
			} else {
				// A binding that is null here throws instead of changing the page.
				ColorUtils.throwUninitialized("binding");
				throw null;
			}
		case 13:
			((ThemeTabFragment) target).selectTab(3);
			return;
		case 21:
			((ThemeStoreFragment) target).showPage(0);
			return;
		case 22:
			((ThemeStoreFragment) target).showPage(2);
			return;
		case 23:
			((ThemeTabFragment) target).selectTab(1);
			return;
		case 24:
			((ThemeTabFragment) target).selectTab(2);
			return;
		default:
			((PlayWallpaperFragment) target).selectPage(1);
		}
	}
	
	@Override
	public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
		WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) target;
		// The result is posted to the main looper, so the wrapped callback runs on the main thread
		// whatever thread called here.
		new Handler(Looper.getMainLooper()).post(new StartUpResultTask(2, webViewStartUpCallback, webViewStartUpResult));
	}
	
	@Override
	public void onTouchExplorationStateChanged(boolean z) {
		((SearchBar) target).setFocusableInTouchMode(z);
	}
	
	/**
	 * Turns a 0-based slider value into a setting; unknown keys change nothing, and a null key
	 * throws NullPointerException.
	 */
	@Override
	public void onSliderChanged(String str, float f) {
		switch(tag) {
		case 4:
			DecorationConfigFragment decorationConfigFragment = (DecorationConfigFragment) target;
			str.getClass();
			switch (str) {
				case "scale":
					// Scale is centred at 1: a slider at 50 gives 1.0, and one at 0 gives 0.5.
					decorationConfigFragment.getDecoration().setScale((f + 50.0f) / 100.0f);
					break;
				case "angle":
					// The angle is shifted so that 180 maps to 0 degrees.
					decorationConfigFragment.getDecoration().setRotation(f - 180);
					break;
				case "vertical_dist":
					decorationConfigFragment.getDecoration().getOffset().setDy((f - 50) / 100.0f);
					break;
				case "horizon_dist":
					// Offsets are centred at 50: a slider at 75 gives 0.25.
					decorationConfigFragment.getDecoration().getOffset().setDx((f - 50.0f) / 100.0f);
					break;
				case "opacity":
					decorationConfigFragment.getDecoration().setOpacity(f);
					break;
			}
			decorationConfigFragment.getDecoration().getRotation();
			decorationConfigFragment.getDecoration().getScale();
			decorationConfigFragment.getDecoration().getOpacity();
			// Only tag 4 refreshes a preview after the change.
			decorationConfigFragment.getPreview().refresh();
			return;
		case 7:
			PreviewFragment previewFragment = (PreviewFragment) target;
			str.getClass();
			switch (str) {
				case "radius":
					// A slider at 150 gives a radius of 0.5, and one at 100 gives 0.
					previewFragment.getSettings().setRadius((f - 100.0f) / 100.0f);
					break;
				case "angle":
					previewFragment.getSettings().setAngle(f - 180);
					break;
				case "opacity":
					previewFragment.getSettings().setOpacity(f);
					break;
			}
			previewFragment.getSettings().getAngle();
			previewFragment.getSettings().getRadius();
			previewFragment.getSettings().getOpacity();
			return;
		default:
			ThemeFragment themeFragment = (ThemeFragment) target;
			str.getClass();
			switch (str) {
				case "scale":
					// Unlike tag 4, this scale is centred at 0: a slider at 50 gives 0.
					themeFragment.getSettings().setScale((f - 50) / 100.0f);
					break;
				case "angle":
					themeFragment.getSettings().setRotation(f - 180);
					break;
				case "opacity":
					themeFragment.getSettings().getFill().setOpacity(f);
					break;
			}
		}
	}

	/**
	 * Tag 8 needs a target that is both a ConnectionCounter and a CronetUploadSink; any other tag
	 * closes the upload provider.
	 */
	@Override
	public void runThrowing() {
		try {
			switch(tag) {
			case 8:
				ConnectionCounter connectionCounter = (ConnectionCounter) target;
				CronetUploadSink cronetUploadSink = (CronetUploadSink) connectionCounter;
				// The connection is opened only the first time, while no output channel exists.
				// The request state is set to 10 before connecting and to 12 after, and then the
				// output stream is wrapped as a channel.
				if (cronetUploadSink.outputChannel == null) {
					cronetUploadSink.request.state.set(10);
					cronetUploadSink.connection.setDoOutput(true);
					cronetUploadSink.connection.connect();
					cronetUploadSink.request.state.set(12);
					cronetUploadSink.outputStream = cronetUploadSink.connection.getOutputStream();
					cronetUploadSink.outputChannel = Channels.newChannel(cronetUploadSink.outputStream);
				}
				// The counter is reset to 0 before the next provider read is queued under the name
				// "readFromProvider".
				connectionCounter.counter.set(0);
				connectionCounter.runTask(new ProviderReadTask(6, connectionCounter), "readFromProvider");
				return;
			default:
				((WrappingUploadProvider) target).close();
			}
		} catch (Throwable th) {
			// Any failure, checked ones included, propagates unwrapped.
			throw sneakyRethrow(th);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write "throw".
		throw (T) thrown;
	}
}

/*
 * Lets the user pick a search bar background style, logo and color, and shows a live preview.
 * bgStyle (0–7) and logoIndex (0–4) are read from preferences in onCreate, changed through the two
 * radio groups in onCheckedChanged, and written back in onPause. A background change runs
 * selectLogo, which sizes the preview and loads the logo and mic drawables, and then
 * refreshPreview, which redraws the preview that matches the style. Color changes go through a
 * color picker preference.
 */
package com.jallevia.launcher;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.colorpicker.ColorPickerPreference;
import com.model.x.launcher.R;
import com.weather.widget.CustomInspectLiuDigitalClock;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.widget.search.SearchPictureView;

import java.util.Calendar;

import unnamed.BaseActivity2;
import unnamed.ColorSwatchDrawable;
import unnamed.ContainerInsetsListener;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask;
import unnamed.LauncherUtilities;
import unnamed.PreferenceChangeRouter;
import unnamed.SearchBarDrawable;
import unnamed.TaggedCallback;
import unnamed.ThemePrefs;
import unnamed.ViewHelper;
import unnamed.WindowInsetsWrapper;

public class SearchStyleActivity extends BaseActivity2 implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * Set to this in onCreate; every helper loads drawables through it, so the helpers run only
	 * after onCreate assigns it.
	 */
	public SearchStyleActivity context;

	public RelativeLayout previewSearch;
	public ImageView previewIcon, previewVoice;
	public FrameLayout previewSearchG;
	public FrameLayout previewGColor;
	public TextView previewDay, previewYear;
	
	public CustomInspectLiuDigitalClock previewWeather;

	public RelativeLayout previewNoBg;
	public ImageView previewNoBgLogo, previewNoBgVoice, previewNoBgBox;

	public RadioGroup bgGroup;
	public ImageView bgColorImage;

	public TextView logoTitle;

	public RadioGroup logoGroup;

	/**
	 * The layout params of previewGColor; selectLogo edits them in place and reapplies them to
	 * resize the preview.
	 */
	public FrameLayout.LayoutParams previewLayoutParams;

	public SearchPictureView picturePreview;

	/**
	 * Two separate drawables: bgDrawable backs previewSearch and gLogoDrawable backs
	 * previewGColor, so each keeps its own style, color and logo bitmap.
	 */
	public SearchBarDrawable bgDrawable;
	public SearchBarDrawable gLogoDrawable;

	/**
	 * Drawable ids from R.array.pref_search_logo, indexed by logoIndex; micResIds is read the same
	 * way and indexed in parallel.
	 */
	public int[] logoResIds;

	public int[] micResIds;

	/**
	 * Background style 0–7. onCheckedChanged maps each background radio id to a value, and
	 * onCreate maps the stored value back to an id.
	 */
	public int bgStyle;

	public int logoIndex;

	/**
	 * Color as stored by ThemePrefs; text drawn with it has its alpha forced to opaque.
	 */
	public int barColor;

	/**
	 * Integer.MIN_VALUE means no override; any other value replaces the color passed to
	 * setStatusBarColor.
	 */
	public int overrideColor = Integer.MIN_VALUE;

	/**
	 * Applies the status bar color and tints the toolbar's up arrow with the same color. mutate()
	 * keeps the tint from reaching other users of that drawable.
	 */
	@Override
	public final void setStatusBarColor(int color) {
		super.setStatusBarColor(overrideColor != Integer.MIN_VALUE ? overrideColor : color);
		android.widget.Toolbar toolbar = findViewById(R.id.toolbar);
		if (toolbar != null && toolbar.getNavigationIcon() != null) {
			Drawable upArrow = toolbar.getNavigationIcon().mutate();
			PorterDuffColorFilter filter = new PorterDuffColorFilter(overrideColor != Integer.MIN_VALUE ? overrideColor : color, PorterDuff.Mode.SRC_IN);
			upArrow.setColorFilter(filter);
		}
	}

	@Override
	public final void applyViewState(View view, boolean success) {
		// Always passes false to the parent, whatever success value was given.
		super.applyViewState(view, false);
	}

	/**
	 * For logos other than 0 and 2, loads the logo and mic drawables and applies one fixed tint to
	 * each. Logo 4 uses the small logo unless the style is 3 or 4.
	 */
	public final void tintLogoDrawables() {
		if (logoIndex != 0 && logoIndex != 2) {
			Drawable logo;
			if (logoIndex == 4 && bgStyle != 3 && bgStyle != 4) {
				logo = context.getDrawable(R.drawable.search_logo_small);
			} else {
				logo = context.getDrawable(logoResIds[logoIndex]);
			}
			Drawable mic = context.getDrawable(micResIds[logoIndex]);
            logo.setTint(-4342339);
            mic.setTint(-4342339);
        }
	}

	/**
	 * Fills the two date lines of the preview. DAY_OF_WEEK runs from 1 to 7, so week - 1 indexes
	 * the weekday arrays; MONTH is zero-based, so it indexes short_months directly.
	 */
	public final void updateClockText() {
		final Calendar calendar = Calendar.getInstance();
		final int year = calendar.get(Calendar.YEAR);
		final int month = calendar.get(Calendar.MONTH);
		final int day = calendar.get(Calendar.DAY_OF_MONTH);
		final int week = calendar.get(Calendar.DAY_OF_WEEK);
		// Style 3 shows month and day above weekday and year; any other style shows weekday and
		// day above year and month.
		if (bgStyle == 3) {
			String weekString = getResources().getStringArray(R.array.weeks)[week - 1];
			String monthString = String.format(getResources().getString(R.string.month_and_day), getResources().getStringArray(R.array.short_months)[month], day);
			previewDay.setText(monthString);
			previewYear.setText(String.format(getResources().getString(R.string.week_and_year), weekString, year));
		} else {
			String weekstring = getResources().getStringArray(R.array.first_weeks)[week - 1];
			String monthStr = getResources().getStringArray(R.array.short_months)[month];
			previewDay.setText(String.format(getResources().getString(R.string.week_and_day), weekstring, day));
			previewYear.setText(String.format(getResources().getString(R.string.year_and_month), year, monthStr));
		}

		// Forces full alpha so the text stays visible, e.g. 0x40336699 becomes 0xFF336699.
		int textColor = barColor | 0xFF000000;
		previewDay.setTextColor(textColor);
		previewYear.setTextColor(textColor);
		LiuDigtalClock clock = previewWeather;
		if (clock != null) {
			clock.updateTextColor(textColor);
			TextView temperature = (TextView) clock.findViewById(R.id.digital_clock_temperature);
			if (temperature != null) {
				temperature.setTextColor(textColor);
			}
			TextView calendart = (TextView) clock.findViewById(R.id.digital_clock_calendar);
			if (calendart != null) {
				calendart.setTextColor(textColor);
			}
		}
		TextView tv = (TextView) findViewById(R.id.digital_clock);
		if (tv != null) {
			tv.setTextColor(textColor);
		}
	}

	/**
	 * Sets the no-background preview images for a logo. Logos 0 and 2 keep their own colors on the
	 * colored box; other logos and the plain box are tinted with barColor.
	 */
	public final void setPreviewBackgrounds(int logoIndex) {
		final Drawable noBgLogo = context.getDrawable(logoResIds[logoIndex]);
		final Drawable noBgVoice = context.getDrawable(micResIds[logoIndex]);
		if (logoIndex == 0 || logoIndex == 2) {
			final Drawable noBgBox = context.getDrawable(R.drawable.search_no_bg_color_box);
            previewNoBgLogo.setBackgroundDrawable(noBgLogo);
            previewNoBgVoice.setBackgroundDrawable(noBgVoice);
            previewNoBgBox.setBackgroundDrawable(noBgBox);
        } else {
			final Drawable noBgBox = context.getDrawable(R.drawable.search_no_bg_box);
            noBgLogo.setTint(barColor);
            previewNoBgLogo.setBackgroundDrawable(noBgLogo);
            noBgLogo.setTint(barColor);
            previewNoBgLogo.setBackgroundDrawable(noBgLogo);

            noBgVoice.setTint(barColor);
            previewNoBgVoice.setBackgroundDrawable(noBgVoice);
            noBgBox.setTint(barColor);
            previewNoBgBox.setBackgroundDrawable(noBgBox);
        }
	}

	/**
	 * Shows the picture preview only for styles 6 and 7. It then updates one drawable by style:
	 * gLogoDrawable plus the date text for 3 and 4, the bare images for 5, and bgDrawable for
	 * every other value, including 6 and 7.
	 */
	public final void refreshPreview() {
		final int style = this.bgStyle;
		final int logo = this.logoIndex;
		if (style == 6 || style == 7) {
			picturePreview.setVisibility(View.VISIBLE);
			picturePreview.applyStyle(bgStyle, barColor);
		} else {
			picturePreview.setVisibility(View.GONE);
		}
		if (style == 3 || style == 4) {
			gLogoDrawable.style = style;
			gLogoDrawable.color = barColor;
			// invalidateSelf redraws with the new style and color before the drawable is attached
			// to the view.
			gLogoDrawable.invalidateSelf();
			previewGColor.setBackgroundDrawable(gLogoDrawable);
			updateClockText();
		} else if (style == 5) {
			setPreviewBackgrounds(logo);
		} else {
			bgDrawable.style = style;
			bgDrawable.color = barColor;
			bgDrawable.invalidateSelf();
			previewSearch.setBackgroundDrawable(bgDrawable);
		}
	}

	/**
	 * Ignores an index outside logoResIds; otherwise stores it and updates the preview for the
	 * current style. Style 3 sizes previewGColor to 100x50 dp for logos 2–4 and 80x50 dp for the
	 * rest, and style 4 always uses 80x50 dp. Style 5 resets the bare images, and every other
	 * style swaps the icon and mic images.
	 */
	public final void selectLogo(int index) {
		if (index < logoResIds.length) {
			logoIndex = index;
			if (bgStyle == 3) {
				if (index >= 2 && index <= 4) {
					previewLayoutParams.width = LauncherUtilities.dpToPx(100, getResources().getDisplayMetrics());
				} else {
					previewLayoutParams.width = LauncherUtilities.dpToPx(80, getResources().getDisplayMetrics());
				}
				previewLayoutParams.height = LauncherUtilities.dpToPx(50, getResources().getDisplayMetrics());
				previewGColor.setLayoutParams(previewLayoutParams);
				tintLogoDrawables();
				gLogoDrawable.logoIndex = logoIndex;
				// This bound uses the drawable's own id array, checked separately from logoResIds.
				if (logoIndex < gLogoDrawable.logoResIds.length) {
					gLogoDrawable.logoBitmap = SearchBarDrawable.drawableToBitmap(
							gLogoDrawable.context.getDrawable(gLogoDrawable.logoResIds[logoIndex]));
				}
				gLogoDrawable.invalidateSelf();
			} else if (bgStyle == 4) {
				previewLayoutParams.height = LauncherUtilities.dpToPx(50, getResources().getDisplayMetrics());
				previewLayoutParams.width = LauncherUtilities.dpToPx(80, getResources().getDisplayMetrics());
				previewGColor.setLayoutParams(previewLayoutParams);
				tintLogoDrawables();
				if (logoIndex >= 2 && logoIndex <= 4) {
					gLogoDrawable.logoIndex = logoIndex;
					if (logoIndex < gLogoDrawable.logoResIds.length) {
						Bitmap logoBitmap = SearchBarDrawable.drawableToBitmap(
								gLogoDrawable.context.getDrawable(gLogoDrawable.logoResIds[logoIndex]));
						// wide logos are shown smaller on the round background
						Matrix matrix = new Matrix();
						// Scales to 70 percent on each axis, so a 200x60 logo bitmap becomes
						// 140x42.
						matrix.postScale(0.7f, 0.7f);
						gLogoDrawable.logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0,
								logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
					}
					gLogoDrawable.invalidateSelf();
				} else {
					gLogoDrawable.logoIndex = logoIndex;
					if (logoIndex < gLogoDrawable.logoResIds.length) {
						gLogoDrawable.logoBitmap = SearchBarDrawable.drawableToBitmap(
								gLogoDrawable.context.getDrawable(gLogoDrawable.logoResIds[logoIndex]));
					}
					gLogoDrawable.invalidateSelf();
				}
			} else if (bgStyle == 5) {
				setPreviewBackgrounds(index);
			} else {
				tintLogoDrawables();
				// Logo 4 uses the small logo variant in the plain bar.
				if (logoIndex == 4) {
					previewIcon.setBackgroundDrawable(context.getDrawable(R.drawable.search_logo_small));
				} else {
					previewIcon.setBackgroundDrawable(context.getDrawable(logoResIds[index]));
				}
				previewVoice.setBackgroundDrawable(context.getDrawable(micResIds[index]));
			}
		}
	}

	/**
	 * Handles both radio groups, and an unknown checked id leaves the previous value in place. A
	 * background change switches which preview is visible and hides the logo choices for picture
	 * styles. It then reruns selectLogo and refreshPreview, because the preview's size and
	 * drawables depend on the style. A logo change reruns only selectLogo.
	 */
	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		int id = group.getId();
		if (id == R.id.search_bg_group) {
			if (checkedId == R.id.search_picture_1_bg) {
				bgStyle = 6;
			} else if (checkedId == R.id.search_picture_2_bg) {
				bgStyle = 7;
			} else if (checkedId == R.id.search_rectangle_bg) {
				bgStyle = 0;
			} else if (checkedId == R.id.search_round_bg) {
				bgStyle = 1;
			} else if (checkedId == R.id.search_rectangular_box_bg) {
				bgStyle = 2;
			} else if (checkedId == R.id.search_rectangle_g_bg) {
				bgStyle = 3;
			} else if (checkedId == R.id.search_round_g_bg) {
				bgStyle = 4;
			} else if (checkedId == R.id.search_no_bg) {
				bgStyle = 5;
			}
			if (bgStyle == 6 || bgStyle == 7) {
				picturePreview.setVisibility(View.VISIBLE);
				previewNoBg.setVisibility(View.GONE);
				previewSearch.setVisibility(View.GONE);
				previewSearchG.setVisibility(View.GONE);
				logoGroup.setVisibility(View.INVISIBLE);
				logoTitle.setVisibility(View.INVISIBLE);
			} else {
				logoGroup.setVisibility(View.VISIBLE);
				logoTitle.setVisibility(View.VISIBLE);
				picturePreview.setVisibility(View.GONE);
				if (bgStyle == 3 || bgStyle == 4) {
					previewNoBg.setVisibility(View.GONE);
					previewSearch.setVisibility(View.GONE);
					previewSearchG.setVisibility(View.VISIBLE);
				} else if (bgStyle == 5) {
					previewSearch.setVisibility(View.GONE);
					previewSearchG.setVisibility(View.GONE);
					previewNoBg.setVisibility(View.VISIBLE);
				} else {
					previewSearch.setVisibility(View.VISIBLE);
					previewSearchG.setVisibility(View.GONE);
					previewNoBg.setVisibility(View.GONE);
				}
			}
			// selectLogo runs first, so the size and logo bitmap are set before refreshPreview
			// redraws.
			selectLogo(logoIndex);
			refreshPreview();
		} else if (id == R.id.search_logo_group) {
			if (checkedId == R.id.search_color_g_logo) {
				logoIndex = 0;
			} else if (checkedId == R.id.search_g_logo) {
				logoIndex = 1;
			} else if (checkedId == R.id.search_color_google_logo) {
				logoIndex = 2;
			} else if (checkedId == R.id.search_google_logo) {
				logoIndex = 3;
			} else if (checkedId == R.id.search_logo) {
				logoIndex = 4;
			}
			selectLogo(logoIndex);
		}
	}

	/**
	 * Opens a color picker for the search bar color key, seeded with the stored color; its changes
	 * go to a PreferenceChangeRouter built with this activity.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.search_bg_color_content) {
			ColorPickerPreference pref = new ColorPickerPreference(this);
			pref.setKey("pref_search_bar_color");
			pref.f = false;
			pref.e = true;
			pref.d(ThemePrefs.getSearchBarColorValue(this));
			pref.f();
			pref.setOnPreferenceChangeListener(new PreferenceChangeRouter(this, this, 1));
		}
	}

	/**
	 * Binds the views, loads both id arrays, reads the stored style, color and logo, builds both
	 * drawables, then checks the matching radio buttons. The listeners are set before check(), so
	 * check can call onCheckedChanged, which needs the arrays, the drawables and
	 * previewLayoutParams already in place. The explicit selectLogo and refreshPreview calls at
	 * the end update the preview even when no change event fires.
	 */
	@Override
	public final void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.search_bar_style);
		context = this;
		previewSearch = findViewById(R.id.preview_search);
        previewIcon = findViewById(R.id.search_icon);
        previewVoice = findViewById(R.id.search_voice);
        View searchContainer = findViewById(R.id.search_container);
        if (searchContainer != null) {
            if (ThemePrefs.isNightModeEnabled(this)) ViewHelper.setBackgroundTintList(
                    searchContainer, ColorStateList.valueOf(getResources().getColor(R.color.setting_item_color)));
            ContainerInsetsListener insetsListener = new ContainerInsetsListener(searchContainer);
            // Wraps the platform insets before passing them to ContainerInsetsListener.
            searchContainer.setOnApplyWindowInsetsListener((v, insets) -> insetsListener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).g());
        }
		previewSearchG = findViewById(R.id.preview_search_g);
		ImageView previewGLogo =  findViewById(R.id.preview_g_logo);
		previewGColor = findViewById(R.id.preview_g_color);
		previewDay = findViewById(R.id.preview_day);
		previewYear = findViewById(R.id.preview_year);
		previewWeather = findViewById(R.id.preview_weather_custom);
		previewNoBg = findViewById(R.id.preview_no_bg);
        previewNoBgLogo = findViewById(R.id.preview_no_bg_logo);
        previewNoBgVoice = findViewById(R.id.preview_no_bg_voice);
        previewNoBgBox = findViewById(R.id.preview_no_bg_box);
        bgGroup = findViewById(R.id.search_bg_group);
		bgGroup.setOnCheckedChangeListener(this);
		FrameLayout fl = findViewById(R.id.search_bg_color_content);
		fl.setOnClickListener(this);
        bgColorImage = findViewById(R.id.search_bg_color);
        logoTitle = findViewById(R.id.search_logo_title);
		logoGroup = findViewById(R.id.search_logo_group);
		logoGroup.setOnCheckedChangeListener(this);
		previewLayoutParams = (FrameLayout.LayoutParams) previewGColor.getLayoutParams();
        picturePreview = findViewById(R.id.search_picture);
		// The ids are copied out so the TypedArray can be recycled; an entry that is not a
		// resource becomes 0.
		TypedArray ta = getResources().obtainTypedArray(R.array.pref_search_logo);
		int n = ta.length();
		int[] ids = new int[n];
		for (int i = 0; i < n; i++) {
			ids[i] = ta.getResourceId(i, 0);
		}
		ta.recycle();
		logoResIds = ids;
		ta = getResources().obtainTypedArray(R.array.pref_mic_logo);
		n = ta.length();
		ids = new int[n];
		for (int i = 0; i < n; i++) {
			ids[i] = ta.getResourceId(i, 0);
		}
		ta.recycle();
		this.micResIds = ids;
		bgStyle = ThemePrefs.getSearchBarBackground(this);
		barColor = ThemePrefs.getSearchBarColorValue(this);
		int logo = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_search_bar_logo", 0);
		// A stored logo above 4 falls back to 0, so it maps to one of the five logo buttons.
		if (logo > 4) logo = 0;
		logoIndex = logo;
		bgDrawable = new SearchBarDrawable(this, bgStyle, barColor, logoIndex);
		gLogoDrawable = new SearchBarDrawable(this, bgStyle, barColor, logoIndex);
        // Maps the index to its radio id, the reverse of the mapping in onCheckedChanged.
        logoGroup.check(logoIndex == 0 ? R.id.search_color_g_logo : logoIndex == 1 ? R.id.search_g_logo :
                logoIndex == 2 ? R.id.search_color_google_logo : logoIndex == 3 ? R.id.search_google_logo :
                        logoIndex == 4 ? R.id.search_logo : 0);
		bgGroup.check(bgStyle == 0 ? R.id.search_rectangle_bg : bgStyle == 1 ? R.id.search_round_bg :
				bgStyle == 2 ? R.id.search_rectangular_box_bg : bgStyle == 3 ? R.id.search_rectangle_g_bg :
						bgStyle == 4 ? R.id.search_round_g_bg : bgStyle == 5 ? R.id.search_no_bg :
								bgStyle == 6 ? R.id.search_picture_1_bg : bgStyle == 7 ? R.id.search_picture_2_bg : 0);
		// The swatch shows the color read above.
		bgColorImage.setImageDrawable(new ColorSwatchDrawable(getResources(), barColor));
		selectLogo(logoIndex);
		refreshPreview();
		updateClockText();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) finish();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Saves style and logo each time the screen pauses; commit() writes synchronously, so the
	 * values are stored before the screen leaves.
	 */
	@Override
	public final void onPause() {
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt("pref_search_bar_background", bgStyle).commit();
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt("pref_search_bar_logo", logoIndex).commit();
		super.onPause();
	}

	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Starts a task on the main scope once creation has finished.
		TaggedCallback c = new TaggedCallback(19, this);
		CoroutineLauncher.launch(CoroutineLauncher.MAIN_SCOPE,
				null, null,
				new CoroutineTask(this, c, null, 15), 3);
	}
}

/*
 * An activity that records an unlock pattern either for hidden apps or, when the request-code
 * extra is 1107, for app lock. showStage moves the screen between UiStage values. Each move resets
 * the header, footer, input state and display mode, then runs follow-up work picked by the stage's
 * ordinal. The final stage writes the pattern as a digit string to preferences, under a key chosen
 * by the request code, and shows a finish panel. The stage ordinal and the chosen cells are saved
 * in the instance-state bundle and restored in onCreate.
 */
package com.jallevia.launcher.locker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BaseActivity2;
import unnamed.Cell;
import unnamed.CategoryOwner;
import unnamed.ClickActionListener;
import unnamed.ClickActionListener2;
import unnamed.ClickDispatcher2;
import unnamed.DisplayMode;
import unnamed.FooterClickSpan;
import unnamed.PreferenceHelper;
import unnamed.StringHelper;
import unnamed.SwitchRunnable;
import unnamed.TaggedCallback;
import unnamed.UiStage;
import unnamed.UiUtils;
import unnamed.ViewInsetsCompat;

public class ChooseLockPattern extends BaseActivity2 implements View.OnClickListener {
    public static final int zero = 0;
    public TextView headerText;
    public TextView footerText;
    public LockPatternView lockPatternView;
    public FrameLayout helpScreenDarkPanel;
    public ConstraintLayout helpScreenBackground;
    public ImageView topImage;
    public RelativeLayout finishLayout;
    /**
     * Holds the cells of the chosen pattern. It is set to null whenever the user backs out to
     * Introduction, and it is restored from saved state.
     */
    public ArrayList chosenPattern;
    /**
     * The help pattern runs along the top row from left to right, then down the right column. It
     * is animated on the help screen and at stage ordinal 1.
     */
    public final List helpPattern = Collections.unmodifiableList(Arrays.asList(
            Cell.of(0, 0),
            Cell.of(0, 1),
            Cell.of(0, 2),
            Cell.of(1, 2),
            Cell.of(2, 2)));
    public final CategoryOwner patternListener = new CategoryOwner(12, this);
    public UiStage uiStage = UiStage.Introduction;
    /**
     * Posted 1750 ms after a wrong-pattern stage.
     */
    public final SwitchRunnable clearPatternTask = new SwitchRunnable(10, this);
    /**
     * True for every request code except 1107, including the default of 1100.
     */
    public boolean hideAppsMode = true;

    // Each cell becomes its 1-based position in the 3x3 grid
    public static String patternToString(List list) {
        // Digits are joined with no separator. For example, helpPattern gives "12369".
        String s = "";
        for (Cell cell : (List<Cell>) list) {
            s = StringHelper.newBuilder(s).append(cell.row * 3 + cell.column + 1).toString();
        }
        return s;
    }

    /**
     * The context is cast to Activity, so it must be one. All three branches behave the same: if
     * the first start throws, they retry with FLAG_ACTIVITY_NEW_TASK. The request code is passed
     * as an extra so the activity can choose its mode and preference key.
     */
    public static void startForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, ChooseLockPattern.class);
        intent.putExtra("extra_requestcode_tag", requestCode);
        if (requestCode == 1102) {
            try {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        } else if (requestCode == 1107) {
            try {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } catch (Exception e2) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        } else {
            try {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } catch (Exception e3) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public final void handleBackNavigation() {
        // Back is ignored while the help overlay is showing. Otherwise backAction 3 or 5 returns
        // to Introduction, 1 cancels, and any other value just finishes.
        if (this.helpScreenBackground != null && this.helpScreenBackground.getVisibility() == View.VISIBLE) {
            return;
        }
        if (this.uiStage.backAction == 3) {
            this.chosenPattern = null;
            this.lockPatternView.clearPattern();
            showStage(UiStage.Introduction);
        } else if (this.uiStage.backAction == 1) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (this.uiStage.backAction != 5) {
            finish();
        } else {
            this.chosenPattern = null;
            this.lockPatternView.clearPattern();
            showStage(UiStage.Introduction);
        }
    }

    @Override
    public final void applyOffset(int i) {
        // Ignores its argument and always passes -1.
        super.applyOffset(-1);
    }

    @Override
    public final void setupTopLayout(View view, boolean z) {
        // Ignores both arguments and always uses topLayout with true.
        super.setupTopLayout(findViewById(R.id.topLayout), true);
    }

    public final void showStage(UiStage uiStage) {
        // HelpScreen is an overlay and never becomes uiStage. It only appears when both panels
        // exist, and its OK button gets a click handler each time it is shown.
        if (uiStage == UiStage.HelpScreen) {
            View darkPanel = this.helpScreenDarkPanel;
            if (darkPanel != null && this.helpScreenBackground != null) {
                darkPanel.setVisibility(View.VISIBLE);
                this.helpScreenBackground.setVisibility(View.VISIBLE);
                ((LockPatternView) this.helpScreenBackground.findViewById(R.id.help_screen_lockPattern)).setPattern(DisplayMode.Animate, this.helpPattern);
                ((ImageView) this.helpScreenBackground.findViewById(R.id.help_screen_ok)).setOnClickListener(new ClickActionListener2(1, this));
                return;
            }
            return;
        }
        this.uiStage = uiStage;
        TextView textView = this.headerText;
        if (uiStage == UiStage.ChoiceTooShort) {
            // The ChoiceTooShort header is formatted with the number 4.
            textView.setText(getResources().getString(uiStage.headerRes, Integer.valueOf(4)));
        } else if (uiStage == UiStage.Introduction) {
            textView.setText(this.hideAppsMode ? R.string.lockpattern_recording_intro_header_hide_app : R.string.lockpattern_recording_intro_header_app_lock);
        } else {
            textView.setText(uiStage.headerRes);
        }
        TextView textView2 = this.footerText;
        FooterClickSpan footerClickSpan = new FooterClickSpan(this, 0);
        String string = getString(R.string.lockpattern_recording_intro_footer2);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The whole footer becomes one clickable span; 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Clicks only
        // work because onCreate sets LinkMovementMethod on this view.
        spannableStringBuilder.setSpan(footerClickSpan, 0, spannableStringBuilder.length(), 33);
        textView2.setText(spannableStringBuilder);
        if (uiStage.inputEnabled) {
            this.lockPatternView.inputEnabled = true;
        } else {
            this.lockPatternView.inputEnabled = false;
        }
        // The display mode is reset to Correct first, so the wrong-pattern cases below can switch
        // it to Wrong.
        this.lockPatternView.setDisplayMode(DisplayMode.Correct);
        // Follow-up work for the new stage, by its ordinal
        switch (this.uiStage.ordinal()) {
            // The cases rely on the order in which UiStage values are declared, so reordering that
            // enum changes which case runs.
            case 0:
                this.lockPatternView.clearPattern();
                return;
            case 1:
                this.lockPatternView.setPattern(DisplayMode.Animate, this.helpPattern);
                return;
            case 2:
                this.lockPatternView.setDisplayMode(DisplayMode.Wrong);
                // Removing before posting leaves at most one pending clear, so repeated wrong
                // attempts restart the 1750 ms wait.
                this.lockPatternView.removeCallbacks(this.clearPatternTask);
                this.lockPatternView.postDelayed(this.clearPatternTask, 1750);
                return;
            case 3:
                // Ordinal 3 is never shown; it passes straight on to NeedToConfirm.
                showStage(UiStage.NeedToConfirm);
                return;
            case 4:
                this.lockPatternView.clearPattern();
                return;
            case 5:
                this.lockPatternView.setDisplayMode(DisplayMode.Wrong);
                this.lockPatternView.removeCallbacks(this.clearPatternTask);
                this.lockPatternView.postDelayed(this.clearPatternTask, 1750);
                return;
            case 6:
                // The request code defaults to 1100 when the extra is missing. Only 1107 writes
                // the app-lock key; every other code writes the common key.
                int requestCode = getIntent().getIntExtra("extra_requestcode_tag", 1100);
                String pattern = patternToString(this.chosenPattern);
                if (requestCode == 1107) {
                    PreferenceHelper.getInstance(this).putString(PreferenceHelper.getPrefsName(this), "pref_app_lock_unlock_pattern", pattern);
                } else {
                    PreferenceHelper.getInstance(this).putString(PreferenceHelper.getPrefsName(this), "pref_common_change_unlock_pattern", pattern);
                }
                // Only 1102 and 1108 set RESULT_OK; other codes leave the result untouched.
                if (requestCode == 1102 || requestCode == 1108) {
                    setResult(RESULT_OK);
                }
                // While this panel is visible, the Back key closes the activity (see onKeyDown).
                this.finishLayout.setVisibility(View.VISIBLE);
                ((ImageView) this.finishLayout.findViewById(R.id.choose_lock_pattern_finish_button)).setOnClickListener(new ClickDispatcher2(3, this));
                TextView finishButton = (TextView) this.finishLayout.findViewById(R.id.lock_pattern_finish_button);
                if (this.hideAppsMode) {
                    finishButton.setText(R.string.ok);
                } else {
                    finishButton.setText(R.string.lockpattern_finish_button_text);
                }
                finishButton.setOnClickListener(new ClickActionListener(3, this));
                return;
            default:
                return;
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiUtils.setupEdgeToEdge(getWindow());
        UiUtils.setCutoutShortEdges(getWindow());
        int intExtra = getIntent().getIntExtra("extra_requestcode_tag", 1100);
        // The mode is fixed here, before any view is set up, and drives the title, image, header
        // text and finish-button label.
        this.hideAppsMode = intExtra != 1107;
        setContentView(R.layout.choose_lock_pattern);
        this.headerText = (TextView) findViewById(R.id.headerText);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.topImage = (ImageView) findViewById(R.id.choose_lock_pattern_top_image);
        if (this.hideAppsMode) {
            toolbar.setTitle(R.string.lockpattern_lock_hidden_apps_title);
            this.topImage.setImageResource(R.drawable.ic_hide_app_image);
        } else {
            toolbar.setTitle(R.string.lockpatern_app_lock_title);
            this.topImage.setImageResource(R.drawable.ic_app_lock_image);
        }
        this.helpScreenDarkPanel = (FrameLayout) findViewById(R.id.help_screen_dark_panel);
        this.helpScreenBackground = (ConstraintLayout) findViewById(R.id.help_screen_background);
        this.finishLayout = (RelativeLayout) findViewById(R.id.choose_lock_pattern_finish);
        this.lockPatternView = (LockPatternView) findViewById(R.id.lockPattern);
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // On tablets the pattern view gets 250 px margins, so its layout params must be
            // LinearLayout params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.lockPatternView.getLayoutParams();
            layoutParams.setMargins(250, 250, 250, 250);
            this.lockPatternView.setLayoutParams(layoutParams);
        }
        this.lockPatternView.setOnPatternListener(this.patternListener);
        this.lockPatternView.setTactileFeedbackEnabled(false);
        this.lockPatternView.setInStealthMode(false);
        this.footerText = (TextView) findViewById(R.id.footerText);
        this.footerText.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayoutWithDefaultTouchRecepient linearLayoutWithDefaultTouchRecepient = (LinearLayoutWithDefaultTouchRecepient) findViewById(R.id.topLayout);
        ViewInsetsCompat.setListener(getWindow().getDecorView(), new TaggedCallback(0, linearLayoutWithDefaultTouchRecepient));
        // Touches that no child of topLayout handles are forwarded to the pattern view.
        linearLayoutWithDefaultTouchRecepient.setDefaultTouchRecepient(this.lockPatternView);
        // A fresh start shows Introduction. Otherwise the saved cells and stage are restored.
        if (bundle == null) {
            showStage(UiStage.Introduction);
            return;
        }
        String string = bundle.getString("chosenPattern");
        if (string != null) {
            ArrayList arrayList = new ArrayList();
            byte[] bytes = string.getBytes();
            for (byte b : bytes) {
                // Each saved byte is row*3+column, so 5 becomes row 1, column 2.
                arrayList.add(Cell.of(b / 3, b % 3));
            }
            this.chosenPattern = arrayList;
        }
        // Restoring calls showStage, so the restored stage's follow-up runs again; ordinal 6, for
        // example, writes the pattern once more.
        showStage(UiStage.values()[bundle.getInt("uiStage")]);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The Back checks run in order: hide the help overlay, close on the finish panel, leave
        // the help stage, and finally reset the three confirm stages to Introduction. Any other
        // key or stage goes to the superclass.
        if (i == KeyEvent.KEYCODE_BACK && this.helpScreenBackground != null && this.helpScreenBackground.getVisibility() == View.VISIBLE) {
            this.helpScreenBackground.setVisibility(View.GONE);
            this.helpScreenDarkPanel.setVisibility(View.GONE);
            return true;
        } else if (i == KeyEvent.KEYCODE_BACK && this.finishLayout != null && this.finishLayout.getVisibility() == View.VISIBLE) {
            finish();
            return true;
        } else if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 && this.uiStage == UiStage.HelpScreen) {
            showStage(UiStage.Introduction);
            return true;
        } else if (i != KeyEvent.KEYCODE_BACK || (this.uiStage != UiStage.NeedToConfirm && this.uiStage != UiStage.ChoiceConfirmed && this.uiStage != UiStage.ConfirmWrong)) {
            return super.onKeyDown(i, keyEvent);
        } else {
            this.chosenPattern = null;
            this.lockPatternView.clearPattern();
            showStage(UiStage.Introduction);
            return true;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Cells are stored 0-based here, unlike the 1-based digits in patternToString. For
        // example, cell (2,2) is saved as 8 but written to preferences as "9".
        bundle.putInt("uiStage", this.uiStage.ordinal());
        if (this.chosenPattern != null) {
            int size = this.chosenPattern.size();
            byte[] bArr = new byte[size];
            for (int i = 0; i < size; i++) {
                Cell cell = (Cell) this.chosenPattern.get(i);
                bArr[i] = (byte) ((cell.row * 3) + cell.column);
            }
            bundle.putString("chosenPattern", new String(bArr));
        }
    }
}

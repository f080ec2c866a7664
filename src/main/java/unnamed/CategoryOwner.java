/*
 * Multi-purpose listener whose target picks the role. For a lock pattern screen it cancels the
 * pending pattern clear and checks drawn patterns. As a window insets listener it pads a view by
 * the system bars. As a seek bar listener it copies gradient slider values into a color info and
 * refreshes the preview. The handlers do not check kind; the casts of target decide. The
 * constructors only set fields, and build returns the target.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.widget.SeekBar;
import android.widget.TextView;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.jallevia.launcher.locker.ChooseLockPattern;
import java.util.ArrayList;

public final class CategoryOwner implements PatternListener, WindowInsetsListener, SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;
    public Object value;
    public Object impl;

    public CategoryOwner(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public CategoryOwner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CategoryOwner(int kind, boolean enabled) {
        this.kind = kind;
        // The flag is stored boxed as the target.
        this.target = enabled;
    }

    public CategoryOwner(TextView textView) {
        this.kind = 0;
        this.target = textView;
        // Kind 0 with a ColorUtils helper kept in impl.
        this.impl = new ColorUtils();
    }

    public final Object build() {
        return this.target;
    }

    @Override
    public final void onPatternStart() {
        ChooseLockPattern activity = (ChooseLockPattern) this.target;
        // Removes any pending post of the activity's clearPatternTask from the pattern view.
        activity.lockPatternView.removeCallbacks(activity.clearPatternTask);
    }

    @Override
    public final void onPatternCleared() {
        ChooseLockPattern activity = (ChooseLockPattern) this.target;
        activity.lockPatternView.removeCallbacks(activity.clearPatternTask);
    }

    @Override
    public final void onPatternDetected(ArrayList cells) {
        ChooseLockPattern activity = (ChooseLockPattern) this.target;
        UiStage stage = activity.uiStage;
        // In the confirm stages the pattern must equal the first choice cell by cell, or the stage
        // becomes ConfirmWrong; stages not listed here ignore the pattern.
        if (stage == UiStage.NeedToConfirm || stage == UiStage.ConfirmWrong) {
            activity.showStage(cells.equals(activity.chosenPattern) ? UiStage.ChoiceConfirmed : UiStage.ConfirmWrong);
        } else if (stage == UiStage.Introduction || stage == UiStage.ChoiceTooShort) {
            // Fewer than 4 cells is too short: 3 cells give ChoiceTooShort, 4 are accepted.
            if (cells.size() < 4) {
                activity.showStage(UiStage.ChoiceTooShort);
            } else {
                // A copy is stored, so the chosen pattern does not share the caller's list.
                activity.chosenPattern = new ArrayList(cells);
                activity.showStage(UiStage.FirstChoiceValid);
            }
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // Padding comes from the root window insets, and the passed wrapper is returned unchanged;
        // a detached view has null root insets and keeps its padding.
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets != null) {
            view.setPadding(view.getPaddingLeft(), rootInsets.getSystemWindowInsetTop(), view.getPaddingRight(), rootInsets.getSystemWindowInsetBottom());
        }
        return insets;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ColorEditBottomFragment fragment = (ColorEditBottomFragment) this.target;
        ColorEditBottomBinding binding = fragment.getBinding();
        ColorInfo colorInfo = fragment.getColorInfo();
        // Every slider is read, not only the one that moved. Angle shifts by 180: progress 0 gives
        // -180 and 270 gives 90.
        colorInfo.angle = binding.angleSeekBar.getBinding().seekBar.getProgress() - 180;
        // Start points and offsets center on progress 50 and scale by 100: progress 75 gives 0.25
        // and 0 gives -0.5.
        colorInfo.startPoints = new float[]{(binding.startPointXSeekBar.getBinding().seekBar.getProgress() - 50) / 100.0f,
                (binding.startPointYSeekBar.getBinding().seekBar.getProgress() - 50) / 100.0f};
        // Radius takes the raw progress with no offset.
        colorInfo.radius = binding.radiusSeekBar.getBinding().seekBar.getProgress();
        colorInfo.offsetX = (binding.offsetXSeekBar.getBinding().seekBar.getProgress() - 50) / 100.0f;
        colorInfo.offsetY = (binding.offsetYSeekBar.getBinding().seekBar.getProgress() - 50) / 100.0f;
        fragment.updatePreview();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

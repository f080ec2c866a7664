package unnamed;

import com.model.x.launcher.R;

/**
 * The steps of choosing a new unlock pattern: the header shown, whether the pattern view takes
 * input, and what back does (1 cancels, 3 and 5 start over, any other value just closes).
 */
public enum UiStage {
    Introduction(R.string.lockpattern_recording_intro_header_app_lock, true, 1),
    HelpScreen(R.string.lockpattern_settings_help_how_to_record, false, 0),
    ChoiceTooShort(R.string.lockpattern_recording_incorrect_too_short, true, 3),
    FirstChoiceValid(R.string.lockpattern_pattern_entered_header, false, 3),
    NeedToConfirm(R.string.lockpattern_need_to_confirm, true, 5),
    ConfirmWrong(R.string.lockpattern_need_to_unlock_wrong, true, 5),
    ChoiceConfirmed(R.string.lockpattern_pattern_confirmed_header, false, 0);

    public final int headerRes;
    public final boolean inputEnabled;
    public final int backAction;

    UiStage(int headerRes, boolean inputEnabled, int backAction) {
        this.headerRes = headerRes;
        this.inputEnabled = inputEnabled;
        this.backAction = backAction;
    }
}

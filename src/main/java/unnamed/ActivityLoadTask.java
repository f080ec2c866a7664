package unnamed;

import com.jallevia.launcher.guide.QuickSettingActivity;

/**
 * Coroutine body chosen by kind: 3 is the selection drag input of a text node, 4 loads the font
 * list into its view model, 8 stores the theme picked on the quick setting screen and then runs the
 * follow-up action.
 */
public final class ActivityLoadTask implements BinaryFunction {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActivityLoadTask(Object target, Object completion, int kind) {
        this(target, null, completion, kind);
    }

    public ActivityLoadTask(Object target, Object arg, Object completion, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 4: {
                FontListViewModel viewModel = (FontListViewModel) this.target;
                viewModel.fontsData.setValue(new LoadedFontsState(FontListViewModel.listFonts()));
                break;
            }
            case 8: {
                QuickSettingActivity activity = (QuickSettingActivity) this.target;
                ThemeSelectFragment fragment = activity.themeSelectFragment;
                if (fragment != null && fragment.selectedIndex < fragment.themes.size()) {
                    QuickSettingTheme theme = (QuickSettingTheme) fragment.themes.get(fragment.selectedIndex);
                    ThemePrefs.setThemePackageName(activity, theme.packageName);
                }
                ((Action) this.arg).invoke();
                break;
            }
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Builds the composable content for the icon-select screen from one class, with the variant
 * choosing the part. Variant 0 draws the top bar and nests variant 1 as one of its slots. Variant
 * 1 remembers a dialog callback in the composer and shows an icon button wired to it.
 */
package unnamed;

import com.welrovan.editlib.ChangeIconSelectActivity;

public final class ChangeIconSelectLambda implements BinaryFunction {
    public final int variant;
    public final ChangeIconSelectActivity activity;

    public ChangeIconSelectLambda(ChangeIconSelectActivity changeIconSelectActivity, int i) {
        this.variant = i;
        this.activity = changeIconSelectActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r61 composer;
        switch (this.variant) {
            case 0:
                // When the low two bits of the changed flags equal 2 and composer.x() is true, the
                // branch calls L and returns without emitting anything.
                if ((((Integer) changedArg).intValue() & 3) == 2 && ((r61) composerArg).x()) {
                    ((r61) composerArg).L();
                    return UnitValue.INSTANCE;
                }
                // The three slot lambdas are wrapped by rememberLambda under fixed integer keys.
                // The middle one is this class with variant 1, which renders the icon button
                // below.
                TopBar.show(
                        AppCategorizer.rememberLambda(-1952789558, new HeaderContent(this.activity, 1), (ComposerScope) composerArg),
                        null,
                        AppCategorizer.rememberLambda(-1304196788, new ChangeIconSelectLambda(this.activity, 1), (ComposerScope) composerArg),
                        AppCategorizer.rememberLambda(-890465867, new FooterContent(this.activity, 1), (ComposerScope) composerArg),
                        0.0f, null, ThemeDefaults.colors(ColorSpec.DEFAULT, (ComposerScope) composerArg), (ComposerScope) composerArg, 3462, 178);
                return UnitValue.INSTANCE;
            default:
                if ((((Integer) changedArg).intValue() & 3) != 2 || !((r61) composerArg).x()) {
                    composer = (r61) composerArg;
                    // A callback stored in an earlier pass is reused unless h reports that the
                    // activity changed or the slot holds the EMPTY marker. Only then is a new
                    // DialogCallback created and written back with Z.
                    boolean changed = composer.h(this.activity);
                    Object callback = composer.G();
                    if (changed || callback == ClientMode.EMPTY) {
                        callback = new DialogCallback(this.activity, 0);
                        composer.Z(callback);
                    }
                    ComposeContent.show((Action) callback, null, false, null, FileUtils2.icon, (ComposerScope) composerArg, 196608, 30);
                    break;
                } else {
                    ((r61) composerArg).L();
                    return UnitValue.INSTANCE;
                }
        }
        return UnitValue.INSTANCE;
    }
}

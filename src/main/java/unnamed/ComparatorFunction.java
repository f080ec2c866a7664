/*
 * Bundles several unrelated two-argument callbacks behind one BinaryFunction, with the arity field
 * choosing which branch invoke runs. The composable branches take a ComposerScope and an Integer
 * change mask, emit a text, an icon or a feature list, and return UnitValue. The other branches
 * fold a boolean or integer accumulator over context elements, or compare files or profiling
 * events. The branch is fixed at construction, so each instance behaves as one function.
 */
package unnamed;

import com.midelor.autotest.profile.export.SpeedscopeExporter;
import com.model.x.launcher.R;

import java.io.File;

public final class ComparatorFunction implements BinaryFunction {

    /**
     * Selects the switch branch in invoke: values 0 to 7 pick a case, and any other value falls to
     * the default fold.
     */
    public final int arity;

    // This constructor always selects case 6.
    public ComparatorFunction(int arity) {
        this.arity = 6;
    }

    /**
     * The marker byte is ignored; it only separates this constructor, which keeps the given arity,
     * from the one-argument form.
     */
    public ComparatorFunction(int arity, byte marker) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = arity;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ComposerScope composer = (ComposerScope) p1;
                int u = ((Integer) p2).intValue();
                // When the mask's low two bits equal 2 and composer.x() returns true, the branch
                // calls L() and emits nothing; otherwise it draws the label.
                if ((u & 3) == 2 && ((r61) composer).x()) {
                    ((r61) composer).L();
                    return unitValue;
                }
                TextComposables.text("Save Suite", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unitValue;
            case 1:
                ComposerScope composer2 = (ComposerScope) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && ((r61) composer2).x()) {
                    ((r61) composer2).L();
                    return unitValue;
                }
                TextComposables.text("Filter cases by name or group...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                return unitValue;
            case 2:
                ComposerScope composer3 = (ComposerScope) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && ((r61) composer3).x()) {
                    ((r61) composer3).L();
                    return unitValue;
                }
                IconComposables.Icon(BitmapColorUtils.painterResource(R.drawable.change_icon_jump, composer3), null, null, ((ThemeColors) ((r61) composer3).k(ThemeLocals.LOCAL_COLORS)).iconTint, composer3, 48, 4);
                return unitValue;
            case 3:
                if1 contextElement = (if1) p2;
                // Ors the accumulated flag with whether the element is a ChildContext, so once the
                // result is true it stays true for the rest of the fold.
                return Boolean.valueOf(((Boolean) p1).booleanValue() || contextElement instanceof ChildContext);
            case 4:
                // Yields p1 when the flag is true, else 0.
                return ((Boolean) p2).booleanValue() ? (Integer) p1 : 0;
            case 5:
                File f1 = (File) p1;
                File f2 = (File) p2;
                StringBuilder digits1 = new StringBuilder();

                // Collects every digit of the name in order, so a name such as "img12_3.png"
                // yields "123".
                for (int i1 = 0, i2 = f1.getName().length(); i1 < i2; i1++) {
                    char ch = f1.getName().charAt(i1);
                    if (Character.isDigit(ch))
                        digits1.append(ch);
                }
                String str1 = digits1.toString();

                Integer parsedNumber = StringUtils.parseIntOrNull(str1);
                // A name with no digits, or digits that parseIntOrNull rejects, counts as 0.
                int firstNumber = parsedNumber != null ? parsedNumber : 0;
                StringBuilder digits2 = new StringBuilder();
                for (int i5 = 0, i6 = f2.getName().length(); i5 < i6; i5++) {
                    char ch = f2.getName().charAt(i5);
                    if (Character.isDigit(ch))
                        digits2.append(ch);
                }
                String str2 = digits2.toString();
                if ((parsedNumber = StringUtils.parseIntOrNull(str2)) != null) {
                    parsedNumber = parsedNumber;
                } else {
                    parsedNumber = 0;
                }
                // Orders by the extracted number first, so "a2" sorts before "a10" because 2 < 10;
                // equal numbers fall back to plain name comparison.
                return firstNumber != parsedNumber ? ColorUtils.compareInts(firstNumber, parsedNumber) : f1.getName().compareTo(f2.getName());


            case 6:
                ComposerScope composer6 = (ComposerScope) p1;
                PrimePaywallComposables.drawTypeOneFeatures(Preconditions.updateFlags(1), composer6);
                return unitValue;
            case 7:
                SpeedscopeExporter.RawEvent firstEvent = (SpeedscopeExporter.RawEvent) p1;
                SpeedscopeExporter.RawEvent secondEvent = (SpeedscopeExporter.RawEvent) p2;
                return SpeedscopeExporter.compareEvents(firstEvent, secondEvent);
            default:
                Object acc = p1;
                if1 element = (if1) p2;
                // Only oh7 elements change the accumulator: a non-Integer accumulator counts as 1,
                // a count of 0 is replaced by the element itself, and otherwise the count grows by
                // one, e.g. Integer 2 becomes 3.
                if (element instanceof oh7) {
                    Integer num = acc instanceof Integer ? (Integer) acc : null;
                    int count = num != null ? num.intValue() : 1;
                    acc = count == 0 ? element : Integer.valueOf(count + 1);
                }
                return acc;
        }
    }
}

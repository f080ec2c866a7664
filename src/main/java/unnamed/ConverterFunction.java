/*
 * Packs thirteen single-argument conversions into one Function1 class, and invoke switches on the
 * kind fixed at construction. The shared FUNC_0 to FUNC_10 instances cover kinds 0 to 10. The
 * LambdaOwner constructor yields kind 11 and the one-int constructor kind 12. The branches include
 * unpacking the two 32-bit halves of a long into a VectorValue, reading typed tags off a View, and
 * evaluating a ConverterInput with a fallback for a null result.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.model.x.launcher.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConverterFunction extends LambdaBase
        implements UnaryFunction, Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 11 runs the default branch.
     */
    public final int kind;

    /**
     * Always passes 1 to the superclass and sets kind 12, whatever arity is given.
     */
    public ConverterFunction(int arity) {
        super(1);
        this.kind = 12;
    }

    /**
     * Delegates with arity 1 and kind 11, so a null evaluation result maps to true.
     */
    public ConverterFunction(LambdaOwner owner) {
        this(1, 11);
    }

    public ConverterFunction(int n, int n2) {
        super(n);
        this.kind = n2;
    }

    public static final ConverterFunction FUNC_0 = new ConverterFunction(1, 0);
    public static final ConverterFunction FUNC_1 = new ConverterFunction(1, 1);
    public static final ConverterFunction FUNC_2 = new ConverterFunction(1, 2);
    public static final ConverterFunction FUNC_3 = new ConverterFunction(1, 3);
    public static final ConverterFunction FUNC_4 = new ConverterFunction(1, 4);
    public static final ConverterFunction FUNC_5 = new ConverterFunction(1, 5);
    public static final ConverterFunction FUNC_6 = new ConverterFunction(1, 6);
    public static final ConverterFunction FUNC_7 = new ConverterFunction(1, 7);
    public static final ConverterFunction FUNC_8 = new ConverterFunction(1, 8);
    public static final ConverterFunction FUNC_9 = new ConverterFunction(1, 9);
    public static final ConverterFunction FUNC_10 = new ConverterFunction(1, 10);

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // Stores Boolean.TRUE under SemanticsKeys.hidden; key.getClass() throws
                // NullPointerException first if that static key is null.
                SemanticsConfig config = (SemanticsConfig) p1;
                PropertyRef[] properties = SemanticsSpecs.properties;
                SemanticsKey key = SemanticsKeys.hidden;
                PropertyRef property = SemanticsSpecs.properties[5];
                Boolean value = Boolean.TRUE;
                key.getClass();
                config.set(key, value);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Subtracts the low 32 bits of packedRange from the current value, e.g. value 120
                // with a low half of 20 gives IntOffset(0, 100); a null value returns null.
                ScrollState it = (ScrollState) p1;
                Number value = it.value();
                if (value != null) {
                    long range = it.packedRange;
                    return new IntOffset(0, value.intValue() - (int) (range & 0xFFFFFFFFL));
                }
                return null;
            }
            case 2: {
                // Only the cast matters here: non-List input throws ClassCastException, anything
                // else just returns unit.
                List it = (List) p1;
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((Action) p1).invoke();
                return UnitValue.INSTANCE;
            }
            case 4: {
                // The high 32 bits carry the raw float bits of x and the low 32 bits those of y.
                long packed = ((PackedOffsetHolder) p1).packed;
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                return new VectorValue(x, y);
            }
            case 5: {
                float value = ((Number) p1).floatValue();
                return new ScalarValue(value);
            }
            case 6: {
                // Splits the long into plain ints, e.g. (200L << 32) | 100 gives width 200 and
                // height 100.
                long size = ((PackedSize) p1).value;
                int width = (int) (size >> 32);
                int height = (int) (size & 0xFFFFFFFFL);
                return new VectorValue(width, height);
            }
            case 7: {
                long packedValue = ((OffsetValue) p1).packedValue;
                float x = OffsetValue.getX(packedValue);
                float y = OffsetValue.getY(packedValue);
                return new VectorValue(x, y);
            }
            case 8: {
                long packed = ((PackedFloats) p1).packed;
                float first = PackedFloats.getFirst(packed);
                float second = PackedFloats.getSecond(packed);
                return new VectorValue(first, second);
            }
            case 9: {
                // Returns the tag only if it is a LifecycleOwner, else null; a null view throws at
                // getClass().
                View view = (View) p1;
                view.getClass();
                Object viewTag = view.getTag(R.id.view_tree_lifecycle_owner);
                return viewTag instanceof LifecycleOwner ? (LifecycleOwner) viewTag : null;
            }
            case 10: {
                // Same lookup as kind 9, but for a ViewModelStoreOwner tag.
                View view = (View) p1;
                view.getClass();
                Object viewTag = view.getTag(R.id.view_tree_view_model_store_owner);
                return viewTag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) viewTag : null;
            }
            case 11: {
                // A null evaluation result becomes true here, while the default branch turns it
                // into false.
                ConverterInput it = (ConverterInput) p1;
                Boolean bool = ComposeContent.evaluate(it);
                return bool != null ? bool.booleanValue() : true;
            }
            default: {
                ConverterInput it = (ConverterInput) p1;
                Boolean bool = ComposeContent.evaluate(it);
                return bool != null ? bool.booleanValue() : false;
            }
        }
    }
}

/*
 * Insets builder that works on a platform WindowInsets, starting either from a copy of the
 * consumed insets obtained by reflection or from an existing wrapper. System window insets are
 * replaced on the held insets, and stable insets are kept aside. build wraps the held insets and
 * pushes the per-type and stable insets into the wrapper's implementation. Each reflective lookup
 * is cached in static fields and tried at most once per process.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsImpl20 extends WindowInsetsImplBase {

    public static Field consumedField;
    public static boolean consumedFieldResolved = false;
    public static Constructor insetsConstructor;
    public static boolean constructorResolved = false;

    public Insets typeInsets;
    public WindowInsets windowInsets;

    public WindowInsetsImpl20() {
        windowInsets = obtainConsumedInsets();
    }

    public WindowInsetsImpl20(final WindowInsetsWrapper insetsCompat) {
        super(insetsCompat);
        windowInsets = insetsCompat.toWindowInsets();
    }

    @Override
    public void setSystemWindowInsets(final Insets insets){
        // When neither reflective route worked, windowInsets is null and system insets are
        // dropped.
        if(windowInsets != null) {
            // replaceSystemWindowInsets returns a new instance, so the field is reassigned.
            windowInsets = windowInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    /**
     * Creates an empty, consumed {@link WindowInsets} through reflection, first from the
     * {@code CONSUMED} field and then from the {@link Rect} constructor; returns null if neither works.
     */
    private static WindowInsets obtainConsumedInsets() {
        if (!consumedFieldResolved) {
            try {
                consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException e) {
                // Do nothing.
            }
            // Marked resolved even on failure, so a missing field is never looked up again.
            consumedFieldResolved = true;
        }

        Field field = consumedField;
        if (field != null) {
            try {
                final WindowInsets consumedInsets = (WindowInsets) field.get(null);
                if (consumedInsets != null) {
                    // Copies the shared constant so this builder holds its own instance.
                    return new WindowInsets(consumedInsets);
                }
            } catch (ReflectiveOperationException e) {
                // Do nothing.
            }
        }

        if (!constructorResolved) {
            try {
                insetsConstructor = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException e) {
                // Do nothing.
            }
            // Marked resolved whether or not the constructor was found, like the field lookup.
            constructorResolved = true;
        }

        Constructor constructor = insetsConstructor;
        if (constructor != null) {
            try {
                // An empty Rect gives zero on every side.
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public WindowInsetsWrapper build() {
        // The base applyInsetTypes runs before insetsByType is read.
        applyInsetTypes();
        final WindowInsetsWrapper result = WindowInsetsWrapper.wrap(windowInsets, null);
        Insets[] insets = this.insetsByType;
        WindowInsetsWrapper.Impl insetsCompat = result.impl;
        insetsCompat.setOverriddenInsets(insets);
        // Stable insets are passed even when setStableInsets was never called, in which case they
        // are null.
        insetsCompat.setStableInsets(typeInsets);
        return result;
    }

    @Override
    public void setStableInsets(final Insets stableInsets) {
        typeInsets = stableInsets;
    }
}

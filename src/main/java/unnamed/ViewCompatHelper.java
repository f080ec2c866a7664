/*
 * Sets View transform state (matrix, inverse matrix, transform matrix, bounds and flags) through
 * helper calls, each guarded by its own static availability flag. The first NoSuchMethodError for
 * a call clears its flag, and that call then does nothing for the rest of the process, in every
 * instance. On API 28 only, view flags are instead written by reflection into View's mViewFlags
 * field, which is looked up once. The static helpers read or set accessibility delegates, report
 * subtree accessibility changes and apply a background tint.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class ViewCompatHelper extends ViewPropertyCompat {
    public static boolean matrixAvailable = true;
    public static boolean inverseMatrixAvailable = true;
    public static boolean transformMatrixAvailable = true;
    public static boolean boundsAvailable = true;
    public static boolean flagsAvailable = true;
    /**
     * viewFlagsFetched marks that the lookup was tried, so a missing field is searched for only
     * once and viewFlagsField then stays null.
     */
    public static boolean viewFlagsFetched;
    public static Field viewFlagsField;

    public void setTransformMatrix(View view, Matrix matrix) {
        if (transformMatrixAvailable) {
            try {
                MatrixApi.setTransformMatrix(view, matrix);
            } catch (NoSuchMethodError error) {
                transformMatrixAvailable = false;
            }
        }
    }

    public void setMatrix(View view, Matrix matrix) {
        if (matrixAvailable) {
            try {
                MatrixApi.setMatrix(view, matrix);
            } catch (NoSuchMethodError error) {
                matrixAvailable = false;
            }
        }
    }

    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (boundsAvailable) {
            try {
                BoundsApi.setBounds(view, left, top, right, bottom);
            } catch (NoSuchMethodError error) {
                boundsAvailable = false;
            }
        }
    }

    public void setViewFlags(View view, int flags) {
        // Only API 28 uses reflection; every other level goes to FlagsApi.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            if (!viewFlagsFetched) {
                try {
                    viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                viewFlagsFetched = true;
            }
            Field field = viewFlagsField;
            if (field != null) {
                try {
                    int oldFlags = field.getInt(view);
                    // -13 is ~12, so the bits worth 4 and 8 are cleared before flags is OR-ed in:
                    // old 0b1111 with flags 0b0100 becomes 0b0111.
                    int intermediateFlags = oldFlags & -13;
                    viewFlagsField.setInt(view, intermediateFlags | flags);
                } catch (IllegalAccessException error) {
                }
            }
        } else if (flagsAvailable) {
            try {
                FlagsApi.setViewFlags(view, flags);
            } catch (NoSuchMethodError error) {
                flagsAvailable = false;
            }
        }
    }

    public void setInverseMatrix(View view, Matrix matrix) {
        if (inverseMatrixAvailable) {
            try {
                MatrixApi.setInverseMatrix(view, matrix);
            } catch (NoSuchMethodError error) {
                inverseMatrixAvailable = false;
            }
        }
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        // View.getAccessibilityDelegate exists only from API 29 (Q), so older levels get null.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? view.getAccessibilityDelegate() : null;
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateBase delegate) {
        view.setAccessibilityDelegate(new DelegateAdapter(delegate));
    }

    public static void notifyChanged(View view, int changeType) {
        // A detached view has no parent to notify, so nothing is sent.
        if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }

    public static void applyBackgroundTint(View view, android.content.res.ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}

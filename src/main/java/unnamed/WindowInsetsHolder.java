/*
 * A named InsetsProvider whose four edges come from an InsetsValues kept in a Compose snapshot
 * state, so setInsets replaces all edges at once. Density and layout direction are ignored, and
 * each getter returns the stored field directly. equals passes both holders' current insets to
 * sk3.j, while hashCode uses only the name.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class WindowInsetsHolder implements InsetsProvider
{
    public final String name;
    public final ParcelableSnapshotMutableState insetsState;

    public WindowInsetsHolder(InsetsValues insets, String name) {
        this.name = name;
        insetsState = BackgroundUtils.createState(insets, ClientMode.POLICY);
    }

    public final InsetsValues getInsets() {
        // Reading through the state's getter lets snapshot-observing callers track changes to the
        // insets.
        return (InsetsValues) insetsState.getValue();
    }

    @Override
    public final int getLeft(ScreenDensity density, LayoutDirectionMode layoutDirection) {
        return getInsets().left;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return getInsets().top;
    }

    @Override
    public final int getRight(ScreenDensity density, LayoutDirectionMode layoutDirection) {
        return getInsets().right;
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return getInsets().bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof WindowInsetsHolder) {
            return sk3.j(getInsets(),
                    ((WindowInsetsHolder) other).getInsets());
        }
        return false;
    }

    public final void setInsets(InsetsValues insets) {
        insetsState.setValue(insets);
    }

    @Override
    public final int hashCode() {
        // This depends only on the name, which stays fixed while the insets change.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("(left=");
        sb.append(getInsets().left);
        sb.append(", top=");
        sb.append(getInsets().top);
        sb.append(", right=");
        sb.append(getInsets().right);
        sb.append(", bottom=");
        // The text reads like name(left=0, top=24, right=0, bottom=…, with closeWith handling the
        // last value and the closing character.
        return BatteryTextFormatter.closeWith(sb, getInsets().bottom, ')');
    }


}

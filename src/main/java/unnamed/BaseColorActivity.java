package unnamed;

import android.os.Bundle;

/**
 * A screen with one accent colour; once created it colours its system bars through setBarColor.
 */
public abstract class BaseColorActivity extends BaseActivity2 {

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        setBarColor(getAccentColor());
    }

    public void setBarColor(int color) {
        setSystemBarColor(color);
    }

    public int getAccentColor() {
        return getThemeColor();
    }
}

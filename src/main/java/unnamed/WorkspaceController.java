package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jallevia.slidingmenu.lib.SlidingMenu;

/**
 * An activity whose content slides aside to show a side menu behind it. The sliding menu is made
 * in onCreate; after the content is set it is moved into the menu's above view.
 */
public abstract class WorkspaceController extends FragmentActivity {
    public final MenuHolder slidingHelper = new MenuHolder();
    public final MenuHolder menuHolder = this.slidingHelper;

    /**
     * Holds the sliding menu; slidingMenu and menu are the same view.
     */
    public static final class MenuHolder {
        public SlidingMenu slidingMenu;
        public SlidingMenu menu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SlidingMenu slidingMenu = new SlidingMenu(this);
        this.slidingHelper.slidingMenu = slidingMenu;
        this.slidingHelper.menu = slidingMenu;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SlidingMenu slidingMenu = this.slidingHelper.slidingMenu;
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (slidingMenu.getParent() != null || content.getChildCount() == 0) {
            return;
        }
        View above = content.getChildAt(0);
        content.removeView(above);
        slidingMenu.setContent(above);
        content.addView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void setBehindContentView(View view) {
        this.slidingHelper.slidingMenu.setMenu(view);
    }

    public final boolean isSideMenuOpen() {
        SlidingMenu slidingMenu = this.slidingHelper.slidingMenu;
        return slidingMenu != null && slidingMenu.isMenuShowing();
    }
}

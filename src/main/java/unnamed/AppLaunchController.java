package unnamed;

import android.app.Activity;
import android.content.Context;

import com.jallevia.launcher.ChoseAppsActivity;

import java.util.ArrayList;

/**
 * Base of the free-style widget templates that show app icons: it keeps the chosen apps, the icon
 * scale and the slot that was tapped. In mode 0 a tap always opens the app chooser; in mode 1 it
 * launches the slot's app, or opens the chooser for an empty slot.
 */
public abstract class AppLaunchController implements ItemListSource {
    public final Context context;
    public ArrayList items = new ArrayList();
    public FreeStyleWidgetView widgetView;
    public int mode;
    public int switchPattern = 100;
    public int selectedViewId;
    public int position;
    public boolean loading;
    public float iconScale = 1.0f;

    public AppLaunchController(Context context) {
        this.context = context;
    }

    public void setIconScale(float scale) {
        this.iconScale = scale;
    }

    public void setScale(float scale) {
        setIconScale(scale);
    }

    public void chooseApp() {
        if (this.context instanceof Activity) {
            ChoseAppsActivity.start((Activity) this.context, this.items, null);
        }
    }

    public int getSwitchPattern() {
        return this.switchPattern;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public void clearItems() {
        this.items.clear();
    }

    @Override
    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}

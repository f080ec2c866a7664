/*
 * A frame view that shows a configurable shape of app icons for one widget id. Its settings are
 * read from the free_style_share_pre preferences, under keys prefixed by that id. Construction
 * inflates the layout and calls setWidgetId, which picks a shape template and hands it to
 * setShapeTemplate; setShapeTemplate loads the apps, icon size and title flag into the ShapeView.
 * applyAppList saves a new app list and runs that path again. A broadcast receiver is registered
 * while the view is attached, and the static currentWidget is cleared each time an app list is
 * applied.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midelor.compat.ComponentKey;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.midelor.freestyle.util.FreeStyleAppInfo;
import com.midelor.freestyle.util.ShapeView;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Objects;

public final class FreeStyleWidgetView extends FrameLayout
{

    public static FreeStyleWidgetView currentWidget;
    public ArrayList apps;
    public final WidgetBroadcastReceiver receiver;
    public ItemListSource shapeTemplate;
    public ShapeView shapeView;
    public int widgetId;
    public TextView editHint;
    /**
     * Read by setWidgetId: when true, the current template is kept instead of being rebuilt from
     * preferences. The constructor's first setWidgetId call runs while this is still false.
     */
    public boolean innerFreeStyle;
    public boolean showTitle;
    public int iconSize;
    /**
     * The number of apps the template is positioned for, loaded per widget with a default of 10.
     */
    public int appsCount;

    public FreeStyleWidgetView(Context context, int widgetId)
    {
        super(context);
        initViews(widgetId);
        // The observer is registered only when the context is a lifecycle owner, so the
        // subscription follows that owner's lifecycle.
        if (AppEntry2.viewModel != null && (context instanceof androidx.lifecycle.LifecycleOwner))
        {
            AppEntry2.viewModel.liveData.observe((androidx.lifecycle.LifecycleOwner) context, new FreeStyleWidgetObserver(this, context));
        }
        // The receiver is created only after initViews returns, and it is registered in
        // onAttachedToWindow.
        receiver = new WidgetBroadcastReceiver(5, this);
    }

    public final void initViews(int widgetId)
    {
        LayoutInflater.from(getContext())
                .inflate(R.layout.freestyle_widget_view, this, true);
        shapeView = (ShapeView) findViewById(R.id.shape);
        editHint = (TextView) findViewById(R.id.click_edit_free_style);
        setWidgetId(widgetId);
    }

    /**
     * Each ComponentKey is wrapped with its list index and saved for this widget id, e.g. three
     * keys become infos with positions 0, 1 and 2. A null list skips the save, but the views are
     * still refreshed.
     */
    public final void applyAppList(ArrayList list)
    {
        if (list != null)
        {
            ArrayList arraylist = new ArrayList();
            for (int i = 0; i < list.size(); i++)
            {
                arraylist.add(new FreeStyleAppInfo(i, (ComponentKey) list.get(i)));
            }

            FileUtils2.saveFreeStyleApps(getContext(), widgetId, arraylist);
        }
        // Re-inflates when either the template or the shape view is missing; otherwise setWidgetId
        // reloads the settings into the existing views.
        if (shapeTemplate == null || shapeView == null)
        {
            initViews(widgetId);
        } else
        {
            setWidgetId(widgetId);
        }
        currentWidget = null;
    }

    public ItemListSource getShapeTemplate()
    {
        return shapeTemplate;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        try
        {
            // Errors while registering are swallowed, so a failed registration does not stop the
            // view from attaching.
            ContextHelper.registerReceiver(getContext(), receiver, new IntentFilter(
                    "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE"), 4);
            return;
        } catch (Exception ex)
        {
            return;
        }
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        try
        {
            // unregisterReceiver throws when the receiver was never registered, e.g. if
            // registration failed on attach; the catch ignores that.
            getContext().unregisterReceiver(receiver);
            return;
        } catch (Exception ex)
        {
            return;
        }
    }

    public void setIsInnerFreeStyle(boolean flag)
    {
        innerFreeStyle = flag;
    }

    public void setShapeTemplate(ItemListSource shapetemplate)
    {
        shapeTemplate = shapetemplate;
        Objects.toString(shapetemplate);
        if (shapeTemplate != null)
        {
            shapeTemplate.getClass();
            // Old items are cleared before the template is attached to the shape view, and apps
            // are set again below.
            shapeTemplate.clearItems();
            shapeView.setShapeTempalte(shapeTemplate);
            // Settings load only for a positive widget id. Each key is the id followed by a
            // suffix, e.g. id 7 reads 7free_style_apps_count; the defaults are 10 apps, no titles
            // and icon size 80.
            if (shapeTemplate != null && shapeView != null && widgetId > 0)
            {
                appsCount = getContext()
                        .getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS)
                        .getInt((new StringBuilder())
                                .append(widgetId).append("free_style_apps_count")
                                .toString(), 10);
                showTitle = getContext()
                        .getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS)
                        .getBoolean((new StringBuilder()).append(widgetId)
                                .append("free_style_enable_app_title").toString(), false);
                apps = FileUtils2.getFreeStyleApps(getContext(), widgetId);
                iconSize = getContext()
                        .getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS)
                        .getInt((new StringBuilder())
                                .append(widgetId).append("free_style_icon_size")
                                .toString(), 80);
                getContext().getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS)
                        .getInt((new StringBuilder())
                                .append(widgetId).append("free_style_shape_size")
                                .toString(), 100);
                // Templates built from a stored config skip this step. Any other template is cast
                // to AppLaunchController, so it must be one. Icon size is a percentage, e.g. 80
                // gives scale 0.8.
                if (!(shapeTemplate instanceof ConfigShapeTemplate))
                {
                    shapeTemplate.setPosition(appsCount);
                    ((AppLaunchController) shapeTemplate).setIconScale((float) iconSize / 100F);
                }
                // The title flag is passed to setLoading, then the shape is rebuilt at scale 1 and
                // redrawn.
                shapeTemplate.setItems(apps);
                shapeTemplate.setLoading(showTitle);
                shapeView.setShapeSizeScale(1.0F);
                shapeView.refreshShape();
                shapeView.invalidate();
                if (shapeTemplate instanceof AppLaunchController)
                {
                    ((AppLaunchController) shapeTemplate).widgetView = this;
                }
            }
            editHint.setVisibility(View.GONE);
            return;
        } else
        {
            // With no template, the edit hint is shown and takes clicks; any non-null template
            // hides it.
            editHint.setVisibility(View.VISIBLE);
            editHint.setOnClickListener(new ClickActionListener2(10, this));
            return;
        }
    }

    public void setWidgetId(int widgetId)
    {
        this.widgetId = widgetId;
        // Inner free-style views keep the template already set; other views rebuild it from stored
        // settings, with the pattern number defaulting to 100.
        if (!innerFreeStyle)
        {
            String s;
            int i = getContext()
                    .getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS)
                    .getInt((new StringBuilder()).append(widgetId)
                            .append("free_style_switch_pattern").toString(), 100);
            s = getContext()
                    .getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS)
                    .getString((new StringBuilder())
                            .append(widgetId).append("free_style_config")
                            .toString(), "");
            // A stored config that is neither empty nor the literal text null is parsed into a
            // FreeStyleItemBean and wrapped in a ConfigShapeTemplate; otherwise the template comes
            // from the pattern number.
            if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "null"))
            {
                FreeStyleItemBean freestyleitembean = (FreeStyleItemBean) (new com.google.gson.a())
                        .b(s, new TypeReference(FreeStyleItemBean.class));
                shapeTemplate = new ConfigShapeTemplate(getContext(), freestyleitembean);
            } else
            {
                shapeTemplate = AdEventLogger.createShapeTemplate(getContext(), i);
            }
            Objects.toString(shapeTemplate);
        }
        // Also called for inner views, so whatever template is current gets applied again.
        setShapeTemplate(shapeTemplate);
    }
}

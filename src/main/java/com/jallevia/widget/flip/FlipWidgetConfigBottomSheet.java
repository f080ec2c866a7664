/*
 * Edits which widgets are stacked in one flip widget, keyed by flipWidgetId, and shows the editor
 * as a bottom sheet dialog. Pages live in three parallel lists of host app widget ids, custom
 * widget ids and launcher provider class names. FlipWidgetView.readWidgetConfig fills them, and
 * writeWidgetConfig saves them after each add or remove. bindWidgetData matches each page against
 * the sections in widgetsModel, rebuilds page views through configFlipWidgetViews and refreshes
 * the draggable list, so initWidgetModel or loadWidgetModel must set widgetsModel first. Adding a
 * page binds a newly allocated id at once or hands off to the system bind screen or a set-up
 * screen, and removing one frees its host id.
 */
package com.jallevia.widget.flip;

import android.app.Dialog;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.EditModePagedView;
import com.jallevia.launcher.EditModeTabHost;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.rahmen.SelectRahmenActivity;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import unnamed.ContextTask;
import unnamed.ThemeContextWrapper;
import unnamed.BackgroundExecutor;
import unnamed.WidgetItem;
import unnamed.BindingInflater;
import unnamed.LauncherAppWidgetHost;
import unnamed.FlipWidgetConfigBinding;
import unnamed.AppsCompatBase;
import unnamed.AppWidgetItem;
import unnamed.LauncherModel;
import unnamed.LayoutInflaterFactory;
import unnamed.FlipWidgetEditHelper;
import unnamed.ItemMovementListener;
import unnamed.ShowContainerAction;
import unnamed.BaseDialogFragment;
import unnamed.FlipWidgetItemAdapter;
import unnamed.WidgetSectionData;
import unnamed.FileUtils2;
import unnamed.SelectListener;
import unnamed.RecyclerItemAnimator;
import unnamed.SheetCallbackList;
import unnamed.WidgetFactory;
import unnamed.ObjectWrapper2;
import unnamed.ResultCallback6;
import unnamed.ViewCache;
import unnamed.StartActivityContract;
import unnamed.FlipWidgetItemEditBinding;
import unnamed.TypedDelegate;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.WidgetPackageInfo;
import unnamed.LazyViewAttacher;
import unnamed.ObjectHolder;
import unnamed.TaskRunnable7;
import unnamed.UiUtils;

@Keep
public class FlipWidgetConfigBottomSheet extends BaseDialogFragment {
    public static final String TAG = "FlipWidgetConfig";

    private FlipWidgetConfigBinding binding;

    /**
     * Built with this sheet as owner and attached to widgetRecyclerView in onCreateView;
     * bindWidgetData calls notifyDataSetChanged on it after every rebuild.
     */
    private final FlipWidgetItemAdapter flipWidgetAdapter = new FlipWidgetItemAdapter(this);

    /**
     * Stays 0 with the no-argument constructor, and configFlipWidgetViews then builds no views;
     * the same id keys the config read and written through FlipWidgetView.
     */
    private int flipWidgetId = 0;
    /**
     * customWidgetIds, appWidgetIds and customProviders are parallel: index i in each describes
     * one page. customWidgetIds must be at least as long as appWidgetIds, while a shorter
     * customProviders is read as an empty provider name for the missing slots.
     */
    private final ArrayList<Integer> customWidgetIds = new ArrayList<>();
    private final ArrayList<Integer> appWidgetIds = new ArrayList<>();
    private final ArrayList<String> customProviders = new ArrayList<>();
    /**
     * A view is added only when one could be built, so an entry without a view shifts later views
     * down and this list can be shorter than appWidgetIds.
     */
    private final ArrayList<View> views = new ArrayList<>();
    /**
     * Section items matched by bindWidgetData, in list order; unmatched entries add nothing, so it
     * too can be shorter than appWidgetIds. The map records the package entry each item was found
     * under.
     */
    private final ArrayList<WidgetItem> mWidgetItemList = new ArrayList<>();
    private final HashMap<WidgetItem, WidgetPackageInfo> mWidgetItemPackItemMap = new HashMap<>();

    public boolean hadChangeWidgetColor;

    /**
     * Spans go to widgetsModel in configWidgetList and to every OSBasicWidget view; the preview
     * size is only read through the static accessors.
     */
    private final int spanX;
    private final int spanY;
    private final int widgetPreviewWidth;
    private final int widgetPreviewHeight;

    public WidgetSectionData widgetsModel;

    /**
     * Assigned only by the launcher constructor, which is why onDestroy checks it for null.
     */
    LauncherAppWidgetHost appWidgetHost;

    /**
     * Application context, so the receiver registered in onCreate is unregistered against the same
     * object in onDestroy.
     */
    private Context context;

    private Launcher launcher;

    /**
     * Host id allocated by addWidget for a page still in its set-up screen. onDestroy deletes it
     * only when above zero, so the negative start value frees nothing.
     */
    private int tempAppWidgetId = -10;

    /**
     * Created and registered in onCreate for the frame and free style actions, unregistered in
     * onDestroy.
     */
    private BroadcastReceiver frameReceiver;
    /**
     * Themed inflater set up only by the launcher constructor; showWidgetEditConfigPopup and
     * getLayoutInflater read it.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Launches the system bind screen when addWidget may not bind an id directly.
     */
    private ActivityResultLauncher activityResultLauncher;

    /**
     * Page index that configWidgetList scrolls to the top; set through setCurrentPage.
     */
    private int currentPage;

    private EditModePagedView mEditModePagedView;
    private EditModeTabHost mEditModeTabHost;

    private final SelectListener selectListener = new TypedDelegate(29, this);


    /**
     * No-argument form: spans default to 1x1 and previews to 200x200. launcher and context stay
     * unset here, and onCreate recovers both.
     */
    public FlipWidgetConfigBottomSheet() {
        super();
        spanX = 1;
        spanY = 1;
        widgetPreviewWidth = 200;
        widgetPreviewHeight = 200;
    }

    public FlipWidgetConfigBottomSheet(Launcher launcher, int flipWidgetId, int currentSpanX, int currentSpanY,
            int widgetPreviewWidth, int widgetPreviewHeight) {
        super();
        this.context = launcher.getApplicationContext();
        this.flipWidgetId = flipWidgetId;
        this.spanX = currentSpanX;
        this.spanY = currentSpanY;
        this.launcher = launcher;
        this.widgetPreviewWidth = widgetPreviewWidth;
        this.widgetPreviewHeight = widgetPreviewHeight;
        this.appWidgetHost = launcher.appWidgetHost;
        // Fills the three parallel lists for flipWidgetId before any view exists, so onCreateView
        // and bindWidgetData see the saved pages.
        FlipWidgetView.readWidgetConfig(launcher, customWidgetIds, appWidgetIds, customProviders, flipWidgetId);
        ViewCache viewCache = new ViewCache();
        // Inflates under the launcher wrapped in the light AppCompat theme, with a factory that
        // holds one ViewCache.
        mLayoutInflater = (LayoutInflater) new ThemeContextWrapper(launcher, R.style.Theme_AppCompat_Light).getSystemService("layout_inflater");
        mLayoutInflater.setFactory2(new LayoutInflaterFactory(viewCache));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor leaves launcher null, as when the system recreates the
        // fragment; it is recovered from the host context and stays null if none is attached.
        if (launcher == null) {
            if (getContext() != null) {
                launcher = Launcher.fromContext(getContext());
            }
        }
        // registerForActivityResult has to be called before the fragment starts, so the
        // bind-screen launcher is registered here rather than inside addWidget; its result goes to
        // WidgetPickResultCallback.
        activityResultLauncher = registerForActivityResult(new StartActivityContract(0), new WidgetPickResultCallback(this)::onResult);
        frameReceiver = new WidgetActionReceiver(this);
        if (context == null && getContext() != null) {
            context = getContext().getApplicationContext();
        }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. A failure to register is
        // swallowed, and the unregister in onDestroy tolerates that.
        try {
            AppsCompatBase.registerReceiver(context, frameReceiver, new IntentFilter("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO"), Context.RECEIVER_NOT_EXPORTED);
            AppsCompatBase.registerReceiver(context, frameReceiver, new IntentFilter("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE"), Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception ignored) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the launcher's context instead of the supplied inflater, so the layout
        // takes the launcher's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(launcher);
        binding = (FlipWidgetConfigBinding) BindingInflater.inflate(layoutInflater, R.layout.flip_widget_config_layout, container, false);
        binding.widgetContainer.setFlipWidgetSelect(selectListener);
        binding.widgetRecyclerView.setAdapter(flipWidgetAdapter);
        // Pages are reordered by long-press dragging; direct touch dragging stays off.
        binding.widgetRecyclerView.setLongPressDragEnabled(true);
        binding.widgetRecyclerView.setTouchDragDirect(false);
        binding.widgetRecyclerView.setItemAnimator(new RecyclerItemAnimator());
        binding.widgetRecyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        binding.widgetRecyclerView.setOnItemMovementListener(new ItemMovementListener(8));
        binding.widgetRecyclerView.setOnItemMoveListener(new ObjectWrapper2(16, this));
        initWidgetModel();
        return binding.root;
    }

    private void initWidgetModel() {
        // A null section set and an empty one both take the background path.
        LauncherModel appModel = launcher.launcherModel;
        // No sections yet: load them in the background and configure the list afterwards
        if (appModel.widgetSections == null || new WidgetSectionData(appModel.widgetSections).sections.isEmpty()) {
            BackgroundExecutor.execute(new ContextTask(11, this, appModel));
            return;
        }
        WidgetSectionData widgetSectionData = appModel.widgetSections;
        if (widgetSectionData != null) {
            widgetSectionData = new WidgetSectionData(widgetSectionData);
        }
        // widgetsModel is a new instance built from the launcher's sections, so the spans set in
        // configWidgetList land on this sheet's instance, not on the launcher model's field.
        widgetsModel = new WidgetSectionData(widgetSectionData);
        configWidgetList();
    }

    private void configWidgetList() {
        // Spans are set on the model before loadSections rebuilds sections from sourceSections.
        binding.loadingView.setVisibility(View.GONE);
        widgetsModel.spanX = spanX;
        widgetsModel.spanY = spanY;
        widgetsModel.loadSections(widgetsModel.sourceSections, widgetsModel.sections);
        // Any exception while binding or scrolling is swallowed, leaving the list as far as it
        // got.
        try {
            bindWidgetData();
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.widgetRecyclerView.getLayoutManager();
            // Puts page currentPage at the top edge; with the default 0 the list starts at its
            // first page.
            layoutManager.scrollToPositionWithOffset(this.currentPage, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * A null section set becomes an empty WidgetSectionData, and whatever attach(launcher) returns
     * becomes widgetsModel. Further list work is posted through runOnUiThread, since views may
     * only be touched on the main thread.
     */
    public void loadWidgetModel(LauncherModel appModel) {
        WidgetSectionData widgetSectionCopy;
        if (appModel.widgetSections != null) {
            widgetSectionCopy = new WidgetSectionData(appModel.widgetSections);
        } else {
            widgetSectionCopy = new WidgetSectionData();
        }
        widgetsModel = widgetSectionCopy.attach(launcher);
        launcher.runOnUiThread(new TaskRunnable7(12, this));
    }

    /**
     * Each index takes the first matching case: a non-empty provider name looks up a custom widget
     * by class name in the launcher's own package, a positive custom id goes through
     * widgetFactory, and anything else is a system widget built from its bound provider info.
     * Example: entry (57, 0, "") takes the system path, and if getAppWidgetInfo(57) returns null
     * no view is added.
     */
    public synchronized void configFlipWidgetViews() {
        views.clear();
        if (flipWidgetId > 0) {
            // This local appWidgetHost is the launcher's, not the field, so it is set even when
            // the sheet came from the no-argument constructor.
            WidgetFactory widgetFactory = launcher.widgetFactory;
            AppWidgetHost appWidgetHost = this.launcher.appWidgetHost;
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(launcher);
            for (int i = 0; i < appWidgetIds.size(); i++) {
                int appWidgetId = appWidgetIds.get(i);
                int customWidgetId = customWidgetIds.get(i);
                String widgetProvider = "";
                if (i < customProviders.size()) {
                    widgetProvider = customProviders.get(i);
                }
                View widgetView = null;
                if (!TextUtils.isEmpty(widgetProvider)) {
                    ComponentName componentName = new ComponentName("com.model.x.launcher", widgetProvider);
                    CustomAppWidget customWidget = CustomWidgetRegistry.getInstance().getWidget(componentName);
                    if (customWidget != null) {
                        widgetView = customWidget.createView(getContext());
                        if (widgetView instanceof LauncherKKWidgetHostView) {
                            ((LauncherKKWidgetHostView) widgetView).setAppWidget(appWidgetId);
                        }
                        if (widgetView instanceof OSBasicWidget) {
                            ((OSBasicWidget) widgetView).spanYDp = spanY;
                            ((OSBasicWidget) widgetView).spanXDp = spanX;
                        }
                    }
                } else if (customWidgetId > 0) {
                    widgetView = widgetFactory.createWidgetView(getContext(), customWidgetId, null, appWidgetId);
                    if (widgetView instanceof OSBasicWidget) {
                        ((OSBasicWidget) widgetView).spanYDp = spanY;
                        ((OSBasicWidget) widgetView).spanXDp = spanX;
                    }
                } else {
                    AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                    if (appWidgetInfo != null) {
                        widgetView = appWidgetHost.createView(this.launcher, appWidgetId, appWidgetInfo);
                    }
                }
                Objects.toString(widgetView);
                if (widgetView != null) {
                    views.add(widgetView);
                }
            }
        }
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void onDestroy() {
        // A page whose set-up was still pending keeps its id in tempAppWidgetId, and that id is
        // handed back to the host here.
        super.onDestroy();
        if (tempAppWidgetId > 0 && appWidgetHost!=null) {
            this.appWidgetHost.deleteAppWidgetId(tempAppWidgetId);
        }
        try {
            context.unregisterReceiver(frameReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; design_bottom_sheet is the
        // Material bottom sheet container, whose background is swapped for the rounded drawable.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundDrawable(getResources().getDrawable(R.drawable.flip_widget_config_round_bg));
                }
            }
        }
    }

    /**
     * The dialog must be a ResultCallback6 for the cast to succeed; a ShowContainerAction tied to
     * this sheet joins its callback list after the container is shown.
     */
    public void showWidgetContainer(WidgetSectionData widgetsModel) {
        binding.widgetContainer.updateSections(widgetsModel);
        binding.widgetContainer.setVisibility(View.VISIBLE);
        binding.widgetContainer.getContentView().setVisibility(View.VISIBLE);
        ResultCallback6 dialog = (ResultCallback6) getDialog();
        SheetCallbackList callbacks = dialog.callbacks;
        ShowContainerAction showContainerAction = new ShowContainerAction(0, this);
        callbacks.addCallback(showContainerAction);
    }

    public void showEditWidgetTabContainer() {
    }

    /**
     * Adds the widget picked in the list as a page. Photo frame and free style pages are added
     * when their set-up screen reports back for tempAppWidgetId (WidgetActionReceiver), and a
     * system widget that may not be bound yet when the bind screen returns (WidgetPickResultCallback).
     */
    public void addWidget(WidgetItem item) {
        // Hides the picker before any branch, so it is hidden in every outcome.
        binding.widgetContainer.setVisibility(View.GONE);
        // A fresh host id is allocated for every pick, including launcher custom widgets that are
        // stored by class name.
        int appWidgetId = appWidgetHost.allocateAppWidgetId();
        // A set-up screen takes over: id 8087 opens SelectRahmenActivity, anything else the free
        // style screen with 48 dp converted to pixels. Nothing is saved here.
        if (item.rawInfo != null) {
            tempAppWidgetId = appWidgetId;
            if (item.rawInfo.appWidgetId == 8087) {
                SelectRahmenActivity.start(launcher, appWidgetId, false, false);
            } else {
                FreeStyleSelectStyleActivity.start(launcher, appWidgetId, UiUtils.dpToPx(48.0f, getResources().getDisplayMetrics()));
            }
            return;
        }
        String widgetProvider = "";
        // Launcher custom widgets skip system binding; only their class name is stored.
        if (item.providerInfo.isCustomWidget) {
            widgetProvider = item.providerInfo.provider.getClassName();
        } else if (!AppWidgetManager.getInstance(launcher).bindAppWidgetIdIfAllowed(appWidgetId, item.providerInfo.provider)) {
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, item.providerInfo.provider);
            activityResultLauncher.launch(intent);
            return;
        }
        // Appends with custom id 0. Example: allocated id 42 with binding allowed adds 42, 0 and
        // an empty name at the end, then saves and rebinds, so the new page comes last.
        appWidgetIds.add(appWidgetId);
        customWidgetIds.add(0);
        customProviders.add(widgetProvider);
        FlipWidgetView.writeWidgetConfig(launcher, customWidgetIds, appWidgetIds, customProviders, flipWidgetId);
        bindWidgetData();
    }

    /**
     * Uses the same case order as configFlipWidgetViews; needs widgetsModel set, and ends by
     * rebuilding views and refreshing the adapter.
     */
    private void bindWidgetData() {
        mWidgetItemList.clear();
        mWidgetItemPackItemMap.clear();
        Set<WidgetPackageInfo> packItems = widgetsModel.sectionsByAccount.keySet();
        for (int index = 0; index < appWidgetIds.size(); ++index) {
            String widgetProvider;
            int appWidgetId = appWidgetIds.get(index);
            int customWidgetId = customWidgetIds.get(index);
            if (index < customProviders.size()) {
                widgetProvider = customProviders.get(index);
            } else {
                widgetProvider = "";
            }
            // Launcher widget identified by its provider class name
            if (!TextUtils.isEmpty(widgetProvider)) {
                // Only the first package entry that matches is searched, and within it only the
                // first matching item is taken.
                for (WidgetPackageInfo item1 : packItems) {
                    if (TextUtils.equals("com.model.x.launcher", item1.packageName)) {
                        ArrayList<WidgetItem> widgetItemList = widgetsModel.sectionsByAccount.get(item1);
                        if (widgetItemList != null) {
                            for (WidgetItem item2 : widgetItemList) {
                                if (item2.providerInfo != null) {
                                    AppWidgetProviderInfo info = item2.providerInfo;
                                    if (info.provider != null && TextUtils.equals(widgetProvider, info.provider.getClassName())) {
                                        mWidgetItemList.add(item2);
                                        mWidgetItemPackItemMap.put(item2, item1);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                continue;
            }
            // Launcher widget identified by its custom widget id
            if (customWidgetId > 0) {
                for (WidgetPackageInfo item1 : packItems) {
                    if (TextUtils.equals("com.model.x.launcher", item1.packageName)) {
                        ArrayList<WidgetItem> widgetItemList = widgetsModel.sectionsByAccount.get(item1);
                        if (widgetItemList != null) {
                            for (WidgetItem item2 : widgetItemList) {
                                AppWidgetItem info = item2.rawInfo;
                                // Example: customWidgetId 8091 picks the item whose
                                // rawInfo.appWidgetId is 8091.
                                if (info != null && customWidgetId == info.appWidgetId) {
                                    mWidgetItemList.add(item2);
                                    mWidgetItemPackItemMap.put(item2, item1);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
                continue;
            }
            // System app widget, matched through its provider
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(launcher);
            AppWidgetProviderInfo widgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
            // An id with no bound provider info adds no item.
            if (widgetInfo != null) {
                for (WidgetPackageInfo item1 : packItems) {
                    // Matches the package first, then the full component name.
                    if (TextUtils.equals(item1.packageName, widgetInfo.provider.getPackageName())) {
                        ArrayList<WidgetItem> widgetItemList = widgetsModel.sectionsByAccount.get(item1);
                        if (widgetItemList != null) {
                            for (WidgetItem item2 : widgetItemList) {
                                AppWidgetProviderInfo info = item2.providerInfo;
                                if (info != null && widgetInfo.provider.equals(info.provider)) {
                                    mWidgetItemList.add(item2);
                                    mWidgetItemPackItemMap.put(item2, item1);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        configFlipWidgetViews();
        flipWidgetAdapter.notifyDataSetChanged();
    }

    /**
     * True when the name ends in FrameWidget or contains FrameRahmenWidget anywhere; null gives
     * false.
     */
    private static boolean isFrameWidget(String widgetProvider) {
        return widgetProvider != null && (
                widgetProvider.endsWith("FrameWidget") || widgetProvider.contains("FrameRahmenWidget"));
    }

    /**
     * True when the name ends in FreeStyleWidget or contains FreeStyleWrapView anywhere; null
     * gives false.
     */
    private static boolean isFreeStyleWidget(String widgetProvider) {
        return widgetProvider != null && (widgetProvider.endsWith("FreeStyleWidget") || widgetProvider.contains("FreeStyleWrapView"));
    }

    /**
     * Static accessors return the live fields, not copies, so a caller that changes a list changes
     * this sheet's state.
     */
    public static ArrayList<WidgetItem> getWidgetItemList(FlipWidgetConfigBottomSheet sheet) {
        return sheet.mWidgetItemList;
    }

    public static ArrayList<View> getViews(FlipWidgetConfigBottomSheet sheet) {
        return sheet.views;
    }

    public static int getWidgetPreviewWidth(FlipWidgetConfigBottomSheet sheet) {
        return sheet.widgetPreviewWidth;
    }

    public static int getWidgetPreviewHeight(FlipWidgetConfigBottomSheet sheet) {
        return sheet.widgetPreviewHeight;
    }

    public static LayoutInflater getLayoutInflater(FlipWidgetConfigBottomSheet sheet) {
        return sheet.mLayoutInflater;
    }

    public static ArrayList<Integer> getAppWidgetIds(FlipWidgetConfigBottomSheet sheet) {
        return sheet.appWidgetIds;
    }

    public static ArrayList<Integer> getCustomWidgetIds(FlipWidgetConfigBottomSheet sheet) {
        return sheet.customWidgetIds;
    }

    public static ArrayList<String> getCustomProviders(FlipWidgetConfigBottomSheet sheet) {
        return sheet.customProviders;
    }

    public static Context getHostContext(FlipWidgetConfigBottomSheet sheet) {
        return sheet.context;
    }

    public static int getFlipWidgetId(FlipWidgetConfigBottomSheet sheet) {
        return sheet.flipWidgetId;
    }

    public static int getTempAppWidgetId(FlipWidgetConfigBottomSheet sheet) {
        return sheet.tempAppWidgetId;
    }

    public static void setTempAppWidgetId(FlipWidgetConfigBottomSheet sheet, int id) {
        sheet.tempAppWidgetId = id;
    }

    /**
     * getWidgetTypes, getWidgetOrders, getIconDrawables, getAppInfos and getWidgetExtras return
     * the same fields as getAppWidgetIds, getCustomWidgetIds, getCustomProviders, getViews and
     * getFlipWidgetId.
     */
    public static ArrayList<Integer> getWidgetTypes(FlipWidgetConfigBottomSheet sheet) {
        return sheet.appWidgetIds;
    }

    public static ArrayList<Integer> getWidgetOrders(FlipWidgetConfigBottomSheet sheet) {
        return sheet.customWidgetIds;
    }

    public static ArrayList<String> getIconDrawables(FlipWidgetConfigBottomSheet sheet) {
        return sheet.customProviders;
    }

    public static ArrayList<View> getAppInfos(FlipWidgetConfigBottomSheet sheet) {
        return sheet.views;
    }

    public static int getWidgetExtras(FlipWidgetConfigBottomSheet sheet) {
        return sheet.flipWidgetId;
    }

    public static FlipWidgetItemAdapter getFlipAdapter(FlipWidgetConfigBottomSheet sheet) {
        return sheet.flipWidgetAdapter;
    }

    /**
     * position is an index into the parallel lists, as removeWidget expects.
     */
    public static void removeWidgetAt(FlipWidgetConfigBottomSheet sheet, int position) {
        sheet.removeWidget(position);
    }

    public static void callBindWidgetData(FlipWidgetConfigBottomSheet sheet) {
        sheet.bindWidgetData();
    }

    /**
     * Inflates the edit layout with dragLayer's layout params but unattached, forces a 900 by 144
     * pixel size, and shows it below editView as a focusable popup that closes on an outside
     * touch.
     */
    private void showWidgetEditConfigPopup(View editView, View anchor, int viewType) {
        new FlipWidgetEditHelper(launcher);
        LayoutInflater layoutInflater = this.mLayoutInflater;
        DragLayer dragLayer = launcher.dragLayer;

        FlipWidgetItemEditBinding binding = (FlipWidgetItemEditBinding) LazyViewAttacher.inflateInternal(
                layoutInflater, R.layout.flip_widget_item_edit_layout, dragLayer, false, null);
        View itemView = binding.root;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(900, 144);
        }
        layoutParams.width = 900;
        layoutParams.height = 144;
        PopupWindow popupWindow = new PopupWindow(itemView, layoutParams.width, layoutParams.height);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(editView, 0, 0);

        ArrayList<View> editViews = new ArrayList<>();
        editViews.add(binding.firstOption);
        editViews.add(binding.secondOption);
        editViews.add(binding.thirdOption);
        editViews.add(binding.fourthOption);
        editViews.add(binding.fifthOption);
        editViews.add(binding.sixthOption);
        editViews.add(binding.seventhOption);
    }

    /**
     * The argument indexes the parallel lists; out-of-range values do nothing.
     */
    public void removeWidget(int appWidgetId) {
        if (appWidgetId >= 0 && appWidgetId < appWidgetIds.size()) {
            // Reads the host id before the lists shift.
            int appWidget = appWidgetIds.get(appWidgetId);
            if (appWidgetId < mWidgetItemList.size()) {
                mWidgetItemList.remove(appWidgetId);
            }
            appWidgetIds.remove(appWidgetId);
            // remove(int) on an ArrayList<Integer> removes by position and returns the stored
            // value.
            int customWidgetId = customWidgetIds.remove(appWidgetId);
            if (appWidgetId < customProviders.size()) {
                customProviders.remove(appWidgetId);
            }
            if (appWidgetId < views.size()) {
                views.remove(appWidgetId);
            }
            flipWidgetAdapter.a_2.f(appWidgetId, 1);

            // Only positive ids are freed.
            if (appWidget > 0) {
                this.launcher.appWidgetHost.deleteAppWidgetId(appWidget);
                // Some custom widgets keep extra saved data that has to be cleared as well
                if (customWidgetId == 8091) {
                    FileUtils2.clearWidgetData(launcher, appWidget);
                } else if (customWidgetId == 8087) {
                    ObjectHolder weatherWidgetHelper = new ObjectHolder(launcher, 1);
                    weatherWidgetHelper.removeSavedData(launcher, appWidget);
                }
            }
            // Saves the shortened lists, then bindWidgetData rebuilds mWidgetItemList and views
            // from them.
            FlipWidgetView.writeWidgetConfig(launcher, customWidgetIds, appWidgetIds, customProviders, flipWidgetId);
            bindWidgetData();
        }
    }


}

/*
 * Rewrites a launcher's list of desktop items so that its widgets follow a list of WidgetConfig
 * entries. replaceWidgets first drops custom widgets (itemType 5) whose type resolves to OTHER and
 * deletes their stored data. It then groups the remaining widgets by their resolved type
 * identifier. For each config it reuses an unclaimed widget of the same type through
 * findExistingWidget and applyConfig, or else builds and stores a new one through createWidget.
 * Both paths record the widget id in createdWidgetIds, which stops a later config from claiming
 * the same widget, so a second call on the same instance still sees the ids claimed by the first.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import com.android.customization.picker.data.config.WidgetConfig;
import com.android.customization.picker.data.config.WidgetType;
import com.jallevia.launcher.widget.ServerComposeWidget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * 负责将桌面上的Widget替换为指定的Widget配置
 *
 * 核心策略：
 * 1. 先遍历桌面现有Widget，匹配已有Widget并修改其配置
 * 2. 没有可匹配的Widget时，通过ServerComposeWidget创建新的AppWidgetItem
 * 3. 位置冲突检测
 */
public final class WidgetReplacer {
    /**
     * Processed in list order by replaceWidgets, so an earlier config gets first pick of a
     * matching existing widget.
     */
    public final List<WidgetConfig> configs;
    public final Context context;

    // 预定义的网格配置
    public final int columns;
    /**
     * columns and rows are the grid bounds used by applyConfig and createWidget: a widget is
     * shifted left or up until cell plus span fits, but its span is never shrunk.
     */
    public final int rows;

    // 记录widgetId到Widget类型标识的映射
    public final LinkedHashMap<Integer, String> widgetTypeIdentifiers = new LinkedHashMap<>();
    // 记录当前创建或已使用的widget ID，用于防止重复使用
    public final LinkedHashSet<Integer> createdWidgetIds = new LinkedHashSet<>();
    // 记录被删除的Widget ID
    public final ArrayList<Long> removedWidgets = new ArrayList<>();

    /**
     * The config list is stored by reference, so changes made to it before replaceWidgets runs are
     * seen by that call.
     */
    public WidgetReplacer(List<WidgetConfig> configs, Context context, int columns, int rows) {
        this.configs = configs;
        this.context = context;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * 检查是否为Widget类型（4：系统Widget，5：自定义Widget）
     */
    public static boolean isWidgetItem(ItemInfo item) {
        // Only itemType is checked here; callers that need an AppWidgetItem test the class
        // separately.
        return item.itemType == 4 ||
               item.itemType == 5;
    }

    /**
     * 将配置信息应用到现有的Widget
     * @param item 要应用配置的widget
     * @param config Widget配置
     */
    public final void applyConfig(ItemInfo item, WidgetConfig config) {
        // 记录原始位置
        int originalX = item.cellX;
        int originalY = item.cellY;
        config.getCellX();
        config.getCellY();
        config.getSpanX();
        config.getSpanY();

        // 智能位置调整：统一处理边界检查和位置调整
        int adjustedX = config.getCellX();
        // Worked example: with columns 4, cellX 3 and spanX 2, 3+2 > 4 gives adjustedX = 2. A
        // spanX of 6 gives 4-6 = -2, which is raised to 0, and the widget still spans past the
        // edge.
        int adjustedY = config.getCellY();
        int spanX = config.getSpanX();
        int spanY = config.getSpanY();

        // 检查并调整水平位置
        if (adjustedX + spanX > columns) {
            adjustedX = columns - spanX;
            adjustedX = adjustedX < 0 ? 0 : adjustedX;
        }

        // 检查并调整垂直位置
        if (adjustedY + spanY > rows) {
            adjustedY = rows - spanY;
            adjustedY = adjustedY < 0 ? 0 : adjustedY;
        }

        // 确保坐标不小于0
        adjustedX = adjustedX < 0 ? 0 : adjustedX;
        // The branches above only fix overflow on the far edge; a config with cellX -1 and a span
        // that fits reaches here and is raised to 0.
        adjustedY = adjustedY < 0 ? 0 : adjustedY;

        // 一次性应用最终位置和配置
        item.cellX = adjustedX;
        item.cellY = adjustedY;
        // Spans come straight from the config and are not clamped, matching the position logic
        // above.
        item.spanX = spanX;
        item.spanY = spanY;
        item.pending = false; // 确保不是pending状态

        // 如果是AppWidgetItem，更新widget ID和记录类型映射
        if (item instanceof AppWidgetItem) {
            String widgetName = config.getWidgetName();
            // Here the type is resolved from the name only, with no fallback to the type
            // identifier as in createWidget.
            WidgetType widgetType = WidgetTypeCompanion.fromName(widgetName);
            AppWidgetItem appWidgetInfo = (AppWidgetItem) item;
            // appWidgetId is chosen by type: COMPOSE_INTERNAL and OS_WEATHER_INTERNAL each get
            // their own value and every other type keeps the default. item.id is left unchanged.
            int realPid = 8033;
            switch (widgetType) {
                case COMPOSE_INTERNAL:
                    realPid = 8032;
                    break;
                case OS_WEATHER_INTERNAL:
                    realPid = 8097;
                    break;
                default:
                    break;
            }
            appWidgetInfo.appWidgetId = realPid;

            config.getWidgetName();
            widgetType.toString();
            // Bookkeeping is keyed by item.id narrowed to int, not by appWidgetId. An item whose
            // id is -1 gets no record here, so a later config could pick it again.
            int widgetId = (int) item.id;

            // 将统一的类型标识映射到实际的widgetId
            if (widgetId != -1) {
                String unifiedTypeIdentifier = config.getWidgetTypeIdentifier();
                this.widgetTypeIdentifiers.put(widgetId, unifiedTypeIdentifier);
                this.createdWidgetIds.add(widgetId); // 记录已创建/使用的widget ID
                String widgetName2 = config.getWidgetName();
                String widgetCategory = config.getWidgetCategory();
                String ftypeObj = widgetType.name();
                boolean isNew = false;
                // The widget's category, name and type name are stored under its id with isNew set
                // to false.
                IconCache.saveWidgetInfo(context, widgetId, widgetCategory, widgetName2, ftypeObj, isNew);
                config.getWidgetCategory();
                config.getWidgetType();
                config.getWidgetName();
            }
        }

        // 记录位置调整日志
        if (item.cellX != config.getCellX() || item.cellY != config.getCellY()) {
            config.getCellX();
            config.getCellY();
        }

        config.getWidgetCategory();
        config.getWidgetType();
    }

    /**
     * 创建新的Widget
     * @param config Widget配置
     * @param userId 用户ID
     * @return 创建的Widget项目，失败时返回null
     */
    public final AppWidgetItem createWidget(WidgetConfig config, long userId) {
        // The type is resolved from the name first, then from the type identifier only when the
        // name gives OTHER.
        Context context = this.context;
        try {
            // 优先按名称解析类型，无法识别时再按类型标识解析
            String widgetName = config.getWidgetName();
            WidgetType widgetType = WidgetTypeCompanion.fromName(widgetName);
            WidgetType widgetType2 = WidgetType.OTHER;
            if (widgetType == widgetType2) {
                widgetType = WidgetTypeCompanion.fromTypeIdentifier(config.getWidgetTypeIdentifier());
            }

            // An unresolved type is only logged. Creation still goes ahead, and OTHER's name is
            // saved with the widget.
            if (widgetType == widgetType2) {
                Log.e("WidgetReplacer",
                        "Unsupported widget type for creation: " + widgetType.getTypeIdentifier() + " use NewComposeWidget");
            }
            int cellX = config.getCellX();
            int cellY = config.getCellY();
            int spanX = config.getSpanX();
            int spanY = config.getSpanY();
            int maxCellX = this.columns;
            int maxCellY = this.rows;

            // 检查配置的网格坐标是否超出桌面网格边界，如果超出则调整为边界内的最大值
            if (cellX + spanX > maxCellX) {
                cellX = maxCellX - spanX;
                cellX = cellX < 0 ? 0 : cellX;
            }
            if (cellY + spanY > maxCellY) {
                cellY = maxCellY - spanY;
                cellY = cellY < 0 ? 0 : cellY;
            }
            // 确保坐标不小于0
            cellX = cellX < 0 ? 0 : cellX;
            cellY = cellY < 0 ? 0 : cellY;

            // 使用现有的 ServerComposeWidget.INSTANCE.getInfo() 创建新的info对象
            AppWidgetItem newInfo = ServerComposeWidget.INSTANCE.getInfo();
            newInfo.id = -1L;
            newInfo.cellX = cellX;
            newInfo.cellY = cellY;
            // Spans are taken unclamped from the config, while cellX and cellY are the clamped
            // values.
            newInfo.spanX = config.getSpanX();
            newInfo.spanY = config.getSpanY();
            newInfo.owner = userId;
            newInfo.pending = false;
            config.getWidgetName();
            config.getSpanX();
            config.getSpanY();
            widgetType.toString();

            // 添加到桌面（容器 -100）
            LauncherModel.addItemToDatabase(context, newInfo, -100L, userId, cellX, cellY);

            // The id is narrowed to int, so it matches the int keys used by applyConfig and
            // findExistingWidget.
            int widgetId = (int) newInfo.id;
            String ftypeObj = config.getWidgetName();
            String ftypeObj2 = config.getWidgetCategory();
            boolean isNew = false;
            IconCache.saveWidgetInfo(context, widgetId, ftypeObj2, ftypeObj, widgetType.name(), isNew);
            // 记录类型标识映射
            this.widgetTypeIdentifiers.put(widgetId, config.getWidgetTypeIdentifier());
            this.createdWidgetIds.add(widgetId); // 记录新创建的widget ID

            config.getSpanX();
            config.getSpanY();

            config.getWidgetCategory();
            config.getWidgetType();
            config.getWidgetName();

            return newInfo;
        } catch (Exception e) {
            Log.e("WidgetReplacer", "Failed to create new widget for " + config.getWidgetName(), e);
            return null;
        }
    }

    /**
     * 根据配置查找匹配的现有Widget
     *
     * @param config Widget配置
     * @param items 桌面项目列表
     * @param widgetsByType 按类型分组的widget映射（类型标识符 -> widget列表）
     * @return 匹配的widget，如果没有找到则返回null
     */
    public final ItemInfo findExistingWidget(WidgetConfig config, ArrayList<ItemInfo> items,
                                              LinkedHashMap<String, List<ItemInfo>> widgetsByType) {
        String typeIdentifier = config.getWidgetTypeIdentifier();
        // Configs that resolve to STANDARD never reuse a widget, so the caller always creates a
        // new one for them.
        WidgetType widgetType = WidgetTypeCompanion.fromTypeIdentifier(typeIdentifier);
        // 1. 对于标准类型，直接返回null
        if (widgetType == WidgetType.STANDARD) {
            config.getWidgetTypeIdentifier();
            return null;
        }

        // 2. 根据类型标识符快速查找候选widgets
        String typeIdentifierKey = config.getWidgetTypeIdentifier();
        // Map keys come from getWidgetType(...).getTypeIdentifier(), so a config's identifier
        // finds candidates only when it equals that exact string.
        List<ItemInfo> candidateWidgets = widgetsByType.get(typeIdentifierKey);

        config.getWidgetName();
        if (candidateWidgets != null) {
            candidateWidgets.size();
        }
        config.getCellX();
        config.getCellY();
        Objects.toString(widgetType);
        Objects.toString(createdWidgetIds);

        // 3. 如果有候选widgets，遍历查找尚未使用的widget
        if (candidateWidgets != null) {
            ItemInfo result = null;
            // The first AppWidgetItem in list order whose int id is not yet in createdWidgetIds
            // wins; other item classes are passed over.
            for (ItemInfo candidateWidget : candidateWidgets) {
                if (candidateWidget instanceof AppWidgetItem) {
                    int widgetId = (int) ((AppWidgetItem) candidateWidget).id;
                    if (!createdWidgetIds.contains(widgetId)) {
                        result = candidateWidget;
                        break;
                    }
                }
            }

            (result != null ? Long.valueOf(result.id) : "null → fallback/createNew").toString();

            return result;
        }

        // 4. 没有按类型分组的候选时，遍历桌面项目查找匹配类型的widget
        ItemInfo result = null;
        // Fallback scan over all kept items, comparing each widget's resolved type with the type
        // parsed from the config's identifier.
        for (ItemInfo item : items) {
            if (!isWidgetItem(item)) {
                continue;
            }
            if (item instanceof AppWidgetItem) {
                int widgetId = (int) ((AppWidgetItem) item).id;
                if (!createdWidgetIds.contains(widgetId) && getWidgetType(item) == widgetType) {
                    result = item;
                    break;
                }
            }
        }
        (result != null ? Long.valueOf(result.id) : "null → createNewWidget").toString();
        return result;
    }


    /**
     * The widget type is resolved for every widget item, which reads the stored category for each;
     * widget items that are not AppWidgetItem get the text "non-widget" instead.
     */
    public final void logWidgetTypes(ArrayList<ItemInfo> items) {
        ArrayList<ItemInfo> widgetItems = new ArrayList<>();
        for (ItemInfo info : items) {
            if (isWidgetItem(info)) {
                widgetItems.add(info);
            }
        }

        widgetItems.size();
        for (ItemInfo widget : widgetItems) {
            long widgetId = widget.id;
            Objects.toString(widget instanceof AppWidgetItem ? getWidgetType(widget) : "non-widget");
        }
    }

    /**
     * 判断Widget的类型：依次按保存的分类、Provider类名和尺寸判断
     *
     * @param widget 桌面项目
     * @return Widget类型，非AppWidgetItem时返回STANDARD
     */
    public final WidgetType getWidgetType(ItemInfo widget) {
        // Resolution order: saved category or the IconCache config key, the fixed table below,
        // fromTypeIdentifier, provider class-name patterns, the size table, and finally OTHER.
        if (!(widget instanceof AppWidgetItem)) {
            return WidgetType.STANDARD;
        }
        ComponentName provider = ((AppWidgetItem) widget).provider;
        int appWidgetId = (int) widget.id;
        int spanX = widget.spanX;
        int spanY = widget.spanY;
        Map<String, WidgetType> linkedHashMap = WidgetTypeMappings.classNamePatterns;
        ArrayList<?> colorOptions = ColorOptions.list;
        Context appContext = this.context;
        // The category saved under "pref_widget_category_" plus the id wins. An empty string falls
        // back to IconCache's config key for the id.
        String category = appContext.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE)
                .getString("pref_widget_category_" + appWidgetId, "");
        LoggerHolder.logger.tag("测试");
        AnimatorPair.info();
        if (category.length() == 0) {
            category = IconCache.getConfigKey(appContext, appWidgetId);
        }

        WidgetType widgetType = WidgetType.COMPOSE_INTERNAL;
        WidgetType widgetType3 = WidgetType.NEW_COMPOSE_INTERNAL;
        // Only these exact strings match. The internal_color_widget_ and xmodel_ keys give
        // NEW_COMPOSE_INTERNAL; the internal_md_widget_, internal_widget_ and love_heart keys give
        // COMPOSE_INTERNAL. A variant that is not listed falls through to the steps below.
        switch (category) {
            case "internal_md_widget_1_1":
                return widgetType;
            case "internal_md_widget_1_2":
                return widgetType;
            case "internal_color_widget_2_1":
                return widgetType3;
            case "love_heart_gallery_1":
                return widgetType;
            case "internal_color_widget_4_1":
                return widgetType3;
            case "internal_color_widget_2_2":
                return widgetType3;
            case "love_heart_5":
                return widgetType;
            case "love_heart_6":
                return widgetType;
            case "internal_color_widget_4_2":
                return widgetType3;
            case "internal_color_widget_1_1":
                return widgetType3;
            case "internal_md_widget_4_2":
                return widgetType;
            case "internal_color_widget_3_1":
                return widgetType3;
            case "internal_color_widget_3_2":
                return widgetType3;
            case "love_heart_1":
                return widgetType;
            case "xmodel_heart_widget":
                return widgetType3;
            case "internal_color_widget_1_2":
                return widgetType3;
            case "love_heart_gallery_2":
                return widgetType;
            case "love_heart_4":
                return widgetType;
            case "internal_widget_2":
                return widgetType;
            case "internal_md_widget_3_2":
                return widgetType;
            case "internal_widget_4":
                return widgetType;
            case "xmodel_circle_widget":
                return widgetType3;
            case "love_heart_3":
                return widgetType;
            case "internal_md_widget_4_1":
                return widgetType;
            case "internal_md_widget_2_2":
                return widgetType;
            case "love_heart_2":
                return widgetType;
            case "internal_md_widget_3_1":
                return widgetType;
            case "internal_md_widget_2_1":
                return widgetType;
            case "internal_widget_3":
                return widgetType;
            case "internal_widget_5":
                return widgetType;
            case "internal_widget_1":
                return widgetType;
            default:
                break;
        }

        // 未知分类时按类型标识解析
        WidgetType matchedType;
        // A blank category skips identifier parsing and goes straight to the provider check.
        if (CollectionStringsKt.isBlank(category)) {
            matchedType = WidgetType.OTHER;
        } else {
            matchedType = WidgetTypeCompanion.fromTypeIdentifier(category);
        }
        if (matchedType != WidgetType.OTHER) {
            return matchedType;
        }

        // 按Provider类名匹配
        WidgetType classNameType = WidgetType.OTHER;
        if (provider != null) {
            String className = provider.getClassName();
            if (className != null) {
                // The class name is lowercased and matched case-sensitively, so only lowercase
                // patterns can match. The first matching entry in the map's iteration order wins.
                String capitalizedTypeString = className.toLowerCase(Locale.ROOT);

                for (Map.Entry<String, WidgetType> entry : WidgetTypeMappings.classNamePatterns.entrySet()) {
                    String pattern = entry.getKey();
                    if (CollectionStringsKt.contains(capitalizedTypeString, pattern, false)) {
                        classNameType = entry.getValue();
                        break;
                    }
                }
            }
        }
        WidgetType dataType1 = WidgetType.OTHER;
        if (classNameType != dataType1) {
            return classNameType;
        }

        // 按尺寸匹配
        if (spanX > 0 && spanY > 0) {
            kotlin.Pair<Integer, Integer> paletteBind = new kotlin.Pair<>(spanX, spanY);
            WidgetType paletteType = WidgetTypeMappings.sizeTypes.get(paletteBind);
            if (paletteType != null) {
                return paletteType;
            }
        }
        return dataType1;
    }


    /**
     * Returns a new list; the input list is never modified. Dropped widgets are recorded in
     * removedWidgets, and newly created widgets are appended to the returned list.
     */
    public final ArrayList<ItemInfo> replaceWidgets(ArrayList<ItemInfo> items) {
        List<WidgetConfig> widgetConfigs = this.configs;
        widgetConfigs.size();
        ArrayList<ItemInfo> data = items;
        logWidgetTypes(items);
        ArrayList<ItemInfo> launcherDataHolder = new ArrayList<>();
        for (ItemInfo item : data) {
            // 5：自定义Widget
            if (item.itemType == 5) {
                LoggerHolder.logger.tag("WidgetReplacer");
                AnimatorPair.warn();
            }
            // Only custom widgets can be dropped; system widgets (type 4) are always kept.
            if (item.itemType == 5) {
                WidgetType widgetType = getWidgetType(item);
                AnimatorPair logger = LoggerHolder.logger;
                logger.tag("WidgetReplacer");
                Objects.toString(widgetType);
                item.toString();
                AnimatorPair.info();
                if (widgetType == WidgetType.OTHER) {
                    // Every dropped item's id is recorded, but stored widget data is deleted only
                    // for an AppWidgetItem whose int id is not negative, so an unsaved item with
                    // id -1 has nothing deleted.
                    this.removedWidgets.add(item.id);
                    if (item instanceof AppWidgetItem) {
                        int realWidgetId = (int) ((AppWidgetItem) item).id;
                        if (realWidgetId >= 0) {
                            ArrayList<?> colorOptions = ColorOptions.list;
                            Context context = this.context;
                            IconCache.deleteWidgetData(context, realWidgetId);
                            IconCache.deleteWidgetConfig(context, realWidgetId);
                        }
                    }
                    logger.tag("WidgetReplacer");
                    item.toString();
                    AnimatorPair.warn();
                } else {
                    launcherDataHolder.add(item);
                }
            } else {
                launcherDataHolder.add(item);
            }
        }
        if (!this.removedWidgets.isEmpty()) {
            this.removedWidgets.size();
        }
        ArrayList<ItemInfo> arrayList = launcherDataHolder;
        // Grouping is built once, before any config is processed, from the kept items only.
        LinkedHashMap<String, List<ItemInfo>> widgetsByType4Match = new LinkedHashMap<>();

        ArrayList<ItemInfo> widgetItems = new ArrayList<>();
        for (ItemInfo it : launcherDataHolder) {
            if (isWidgetItem(it)) {
                widgetItems.add(it);
            }
        }
        // For example, two widgets that both resolve to COMPOSE_INTERNAL end up in one list in
        // input order, and findExistingWidget then offers the first one first.
        for (ItemInfo widget : widgetItems) {
            String oldType = getWidgetType(widget).getTypeIdentifier();
            List<ItemInfo> oldWidgetsOfType = widgetsByType4Match.get(oldType);
            if (oldWidgetsOfType == null) {
                oldWidgetsOfType = new ArrayList<>();
                widgetsByType4Match.put(oldType, oldWidgetsOfType);
            }
            oldWidgetsOfType.add(widget);
        }

        List<WidgetConfig> newConfigs = widgetConfigs;

        for (WidgetConfig config : newConfigs) {
            // Each config has its own try, so one failing config is logged and the rest still run.
            try {
                // 尝试查找匹配的现有widget
                ItemInfo existingWidget = findExistingWidget(config, launcherDataHolder, widgetsByType4Match);

                if (existingWidget != null) {
                    // 找到匹配的widget，应用配置
                    applyConfig(existingWidget, config);

                    // The type is resolved again after applyConfig, and the widget is removed from
                    // the list under that key when Comparisons.isMutableList accepts it. For a
                    // widget whose id is not -1, createdWidgetIds already blocks any reuse.
                    String modifiedType = getWidgetType(existingWidget).getTypeIdentifier();
                    if (Comparisons.isMutableList(widgetsByType4Match.get(modifiedType))) {
                        List<ItemInfo> list = widgetsByType4Match.get(modifiedType);
                        if (list != null) {
                            list.remove(existingWidget);
                        }
                    }

                    config.getWidgetCategory();
                    config.getWidgetType();
                    config.getCellX();
                    config.getCellY();
                } else {
                    // 没有找到匹配的widget，尝试创建新的
                    ArrayList<ItemInfo> trydata = items;
                    // The owner is taken from the first item of the original input, including
                    // items that were dropped, and defaults to 1 when the list is empty or that
                    // item is null.
                    long currentUserId = 1;
                    if (!trydata.isEmpty()) {
                        ItemInfo first = (ItemInfo) CollectionUtils.firstOrNull(trydata);
                        currentUserId = first != null ? first.owner : 1;
                    }
                    AppWidgetItem newWidget = createWidget(config, currentUserId);
                    if (newWidget != null) {
                        // The new widget joins the working list that later fallback scans read,
                        // but its id is already in createdWidgetIds, so no later config reuses it.
                        launcherDataHolder.add(newWidget);
                        config.getWidgetCategory();
                        config.getWidgetType();
                        config.getCellX();
                        config.getCellY();
                    } else {
                        Log.e("WidgetReplacer",
                                "Failed to create new widget for category: " + config.getWidgetCategory() + ", type: "
                                + config.getWidgetType() + ", name: " + config.getWidgetName());
                    }
                }
            } catch (Exception e) {
                Log.e("WidgetReplacer", "Error processing widget config: " + config.getWidgetName(), e);
            }
        }

        ArrayList<ItemInfo> items2 = launcherDataHolder;
        items2.size();
        this.widgetTypeIdentifiers.size();
        logWidgetTypes(items2);

        // 检测可能的位置冲突
        ArrayList<ItemInfo> widgetItems2 = new ArrayList<>();
        // Overlap check over the final widgets; the count is taken once, and the list is not
        // changed inside the loops.
        for (ItemInfo it2 : launcherDataHolder) {
            if (isWidgetItem(it2)) {
                widgetItems2.add(it2);
            }
        }
        ArrayList<ItemInfo> widgets = widgetItems2;
        int widgetCount = widgetItems2.size();
        int startIndex = 0;
        while (startIndex < widgetCount) {
            int otherWidget = startIndex + 1;
            int otherWidgetCount = widgets.size();
            int otherWidgetStartIndex = otherWidget;
            while (otherWidgetStartIndex < otherWidgetCount) {
                ItemInfo currentWidget = widgets.get(startIndex);
                ItemInfo otherWidget2 = widgets.get(otherWidgetStartIndex);
                // Half-open interval test on each axis: A at cellX 0 with spanX 2 and B at cellX 2
                // give 0 < 3 but 2 < 2 is false, so widgets that only touch edges do not overlap.
                boolean hasOverlapX = currentWidget.cellX < otherWidget2.cellX + otherWidget2.spanX && otherWidget2.cellX < currentWidget.cellX + currentWidget.spanX;
                boolean hasOverlapY = currentWidget.cellY < otherWidget2.cellY + otherWidget2.spanY && otherWidget2.cellY < currentWidget.cellY + currentWidget.spanY;
                otherWidgetStartIndex++;
            }
            startIndex = otherWidget;
        }

        widgetItems2.size();
        // The returned list holds the kept items plus the new widgets, with the dropped custom
        // widgets left out.
        return arrayList;
    }
}

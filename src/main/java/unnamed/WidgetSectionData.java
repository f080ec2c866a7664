package unnamed;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The widget picker's model: every widget grouped by the package item it comes from
 * (sourceSections), and the sections shown for the current span filter (sections, with their
 * lists in sectionsByAccount). sectionKeys and itemsBySection are the same objects as sections
 * and sectionsByAccount.
 */
public class WidgetSectionData {
    public static final int[] supportedIds = {
            8015, 8016, 8017, 8018, 8019, 8020, 8021, 8022, 8023, 8024, 8025, 8026, 8027, 8028,
            8029, 8030, 8031, 8032, 8033, 8034, 8035, 8080, 8081, 8083, 8087, 8090, 8091, 8092,
            8093, 8094, 8095, 8096, 8097, 8098, 8099, 8100, 8101, 8102, 8103, 8104};

    public final LinkedHashMap<WidgetPackageInfo, ArrayList<WidgetItem>> sourceSections;
    public final ArrayList<WidgetPackageInfo> sections;
    public final LinkedHashMap<WidgetPackageInfo, ArrayList<WidgetItem>> sectionsByAccount;
    public final ArrayList<WidgetPackageInfo> sectionKeys;
    public final LinkedHashMap<WidgetPackageInfo, ArrayList<WidgetItem>> itemsBySection;
    public int spanX;
    public int spanY;
    public Launcher launcher;

    public WidgetSectionData() {
        this.sourceSections = new LinkedHashMap<>();
        this.sections = new ArrayList<>();
        this.sectionsByAccount = new LinkedHashMap<>();
        this.sectionKeys = this.sections;
        this.itemsBySection = this.sectionsByAccount;
    }

    public WidgetSectionData(WidgetSectionData other) {
        this();
        for (Map.Entry<WidgetPackageInfo, ArrayList<WidgetItem>> entry : other.sourceSections.entrySet()) {
            this.sourceSections.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<WidgetPackageInfo, ArrayList<WidgetItem>> entry : other.sectionsByAccount.entrySet()) {
            this.sectionsByAccount.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        this.sections.addAll(other.sections);
        this.spanX = other.spanX;
        this.spanY = other.spanY;
        this.launcher = other.launcher;
    }

    public final WidgetSectionData attach(Launcher launcher) {
        this.launcher = launcher;
        return this;
    }

    /**
     * Rebuilds the shown sections from source, keeping only the widgets that fit spanX by spanY
     * cells (a span of 0 does not filter) and dropping sections left empty.
     */
    public final void loadSections(Map<WidgetPackageInfo, ArrayList<WidgetItem>> source, ArrayList<WidgetPackageInfo> keys) {
        LinkedHashMap<WidgetPackageInfo, ArrayList<WidgetItem>> copy = new LinkedHashMap<>(source);
        this.sectionsByAccount.clear();
        keys.clear();
        for (Map.Entry<WidgetPackageInfo, ArrayList<WidgetItem>> entry : copy.entrySet()) {
            ArrayList<WidgetItem> fitting = new ArrayList<>();
            for (WidgetItem item : entry.getValue()) {
                if ((this.spanX <= 0 || item.cellWidth <= this.spanX) && (this.spanY <= 0 || item.cellHeight <= this.spanY)) {
                    fitting.add(item);
                }
            }
            if (!fitting.isEmpty()) {
                this.sectionsByAccount.put(entry.getKey(), fitting);
                keys.add(entry.getKey());
            }
        }
    }

    public final WidgetPackageInfo getSectionInfo(int position) {
        return this.sectionKeys.get(position);
    }
}

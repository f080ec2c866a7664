/*
 * View model that creates a font loader and one live data object built from
 * FontSourceDefaults.INSTANCE, reachable under two field names. Its static listFonts returns the
 * provider's system fonts, or a fixed fallback list when none are available.
 */
package unnamed;

import android.app.Application;

import java.util.List;

public final class FontListViewModel extends ViewModelBase {


    /**
     * Seven style names; every style used by the fallback list in listFonts is one of these.
     */
    public static final List fontStyles = CollectionUtil.listOf(new String[]{"NORMAL", "BOLD", "ITALIC", "BOLD_ITALIC", "Light", "Condensed", "Thin"});
    public final FontLoader fontLoader;
    public final PostingLiveData fontsData;
    public final PostingLiveData fontsView;

    public FontListViewModel(Application app) {
        super(app);
        fontLoader = new FontLoader(app);
        fontsData = new PostingLiveData(FontSourceDefaults.INSTANCE);
        // fontsView is the same object as fontsData, so observers of either see the same posted
        // values.
        fontsView = fontsData;
    }

    /**
     * An empty provider list counts as unavailable, the same as a null provider.
     */
    public static List listFonts() {
        SystemFontProvider provider = AppCategorizer.systemFontProvider;
        if (provider != null) {
            List all = provider.systemFonts();
            if (!all.isEmpty()) {
                return all;
            }
        }

        // 시스템 폰트 제공자가 없거나 폰트 목록이 비어있을 경우, 직접 폰트 목록 구성
        ListBuilder builder = CollectionUtil.newListBuilder();
        // Each call takes family, style and display label; the eleven entries cover DEFAULT,
        // MONOSPACE, SERIF and SANS_SERIF.
        builder.add(FontDescriptorFactory.create("DEFAULT", "NORMAL", "Default"));
        builder.add(FontDescriptorFactory.create("DEFAULT", "BOLD", "Default Bold"));
        builder.add(FontDescriptorFactory.create("DEFAULT", "ITALIC", "Default Italic"));
        builder.add(FontDescriptorFactory.create("DEFAULT", "BOLD_ITALIC", "Default Bold Italic"));
        builder.add(FontDescriptorFactory.create("MONOSPACE", "NORMAL", "Monospace"));
        builder.add(FontDescriptorFactory.create("SERIF", "NORMAL", "Serif"));
        builder.add(FontDescriptorFactory.create("SERIF", "BOLD", "Serif Bold"));
        builder.add(FontDescriptorFactory.create("SANS_SERIF", "NORMAL", "Sans Serif"));
        builder.add(FontDescriptorFactory.create("SANS_SERIF", "Light", "Sans Serif Light"));
        builder.add(FontDescriptorFactory.create("SANS_SERIF", "Condensed", "Sans Serif Condensed"));
        builder.add(FontDescriptorFactory.create("SANS_SERIF", "Thin", "Sans Serif Thin"));

        return CollectionUtil.buildList(builder); // 구성된 빌더로 리스트 생성
    }
}

package unnamed;

/**
 * The index letter an app name is listed under, spelling Chinese names in pinyin first.
 */
public final class NameSectionHelper {
    public static final NameSectionHelper instance = new NameSectionHelper();

    public static NameSectionHelper getInstance() {
        return instance;
    }

    public String getSectionName(String name) {
        return PinyinHelper.getInstance().toSectionLabel(name);
    }
}

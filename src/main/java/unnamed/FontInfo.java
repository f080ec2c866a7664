package unnamed;

/**
 * One font in one style. getValue() is the stored record "fontName;style;appName;pkgName;path;",
 * e.g. "DEFAULT;NORMAL;system;null;null;" for a system font; name is "fontName[style][appName]".
 */
public final class FontInfo {
    public final String pkgName;
    public final String appName;
    public final String path;
    public final String fontName;
    public final String style;
    public final String name;

    public FontInfo(String pkgName, String appName, String path, String fontName, String style) {
        this.pkgName = pkgName;
        this.appName = appName;
        this.path = path;
        this.fontName = fontName;
        this.style = style;
        this.name = fontName + "[" + style + "][" + appName + "]";
    }

    public final String getValue() {
        return fontName + ";" + style + ";" + appName + ";" + pkgName + ";" + path + ";";
    }
}

/*
 * A plain data holder with public, mutable fields. It also inherits name, preview URL, like count
 * and badge flag from ThemeData. Because ThemeData is Serializable, the item can travel as a
 * Serializable extra. release empties its eleven list fields and leaves every other field as it
 * is.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One theme of the store or of the installed list, read from the theme feed JSON or from an
 * installed theme package, and passed between the theme screens as the "theme_data" extra.
 */
public class ThemeItem extends ThemeData {
    public String id;
    public String themeId;
    public String themeName;
    public String thirdPartyName;
    public String packageName;
    public String category;
    public String baseDir;
    public String filePath;
    public String themeDir;
    public String path;
    public String wallpaperPath;
    public String zipUrl;
    public String coverUrl;
    public String imageUrl;
    public String previewResName;
    /**
     * Whatever storeData and the lists hold must be Serializable too, or writing the item into an
     * intent extra fails.
     */
    public Object storeData;
    public double zipSize;
    public long lastModified;
    public int position;
    public int localLikeCount;
    public int onlineLikeCount;
    public boolean applied;
    public boolean applying;
    public boolean isApplied;
    public boolean installed;
    public boolean isDownloaded;
    public boolean isBuiltIn;
    public boolean isFileTheme;
    public boolean isZipTheme;
    public boolean isOnline;
    public boolean isRemote;
    public boolean isPrime;
    public boolean isPrimeTheme;
    public boolean primeOnly;
    public boolean liked;
    public boolean isLiked;
    public boolean selected;
    /**
     * Lists start empty rather than null. They are public and not final, so code elsewhere can
     * still replace them.
     */
    public ArrayList categories = new ArrayList();
    public ArrayList categoryNames = new ArrayList();
    public ArrayList tagCategories = new ArrayList();
    public ArrayList tags = new ArrayList();
    public ArrayList keywords = new ArrayList();
    public ArrayList previews = new ArrayList();
    public ArrayList previewUrls = new ArrayList();
    public ArrayList previewList = new ArrayList();
    public ArrayList tallPreviews = new ArrayList();
    public ArrayList tallPreviewUrls = new ArrayList();
    public ArrayList longPreviewList = new ArrayList();

    /**
     * Clearing happens in place, so anyone else holding these list objects sees them empty as
     * well. The item itself stays usable afterwards.
     */
    public final void release() {
        this.categories.clear();
        this.categoryNames.clear();
        this.tagCategories.clear();
        this.tags.clear();
        this.keywords.clear();
        this.previews.clear();
        this.previewUrls.clear();
        this.previewList.clear();
        this.tallPreviews.clear();
        this.tallPreviewUrls.clear();
        this.longPreviewList.clear();
    }
}

/*
 * Value object naming a theme to apply by package, name and whether it is built in, with equality
 * and hashing over all three.
 */
package unnamed;

public final class ThemeApplyRequest
{
    public final String themePackageName;
    public final String themeName;
    public final boolean builtin;
    
    public ThemeApplyRequest(final String themePackageName, final String themeName, final boolean builtin) {
        // getClass on a null themeName throws NullPointerException, so a null name fails at
        // construction; themePackageName gets no such check.
        themeName.getClass();
        this.themePackageName = themePackageName;
        this.themeName = themeName;
        this.builtin = builtin;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ThemeApplyRequest && this.themePackageName.equals(((ThemeApplyRequest)o).themePackageName) && ColorUtils.areEqual(this.themeName, ((ThemeApplyRequest)o).themeName) && this.builtin == ((ThemeApplyRequest)o).builtin);
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.builtin) + StringBuilderUtils.hashString(this.themePackageName.hashCode() * 31, 31, this.themeName);
    }
    
    @Override
    public final String toString() {
        return StringBuilderUtils.newBuilderStrings("ThemeApplyRequest(themePackageName=", this.themePackageName, ", themeName=", this.themeName, ", builtin=").append(this.builtin).append(")")
                .toString();
    }
}

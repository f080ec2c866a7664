/*
 * Set of fifteen text styles in five groups, display, headline, title, body and label, each in
 * large, medium and small sizes. Every style is filled from the matching TypographyTokens2
 * default. equals checks each field with ColorUtils.areEqual. hashCode folds all fifteen hashes in
 * declaration order with a factor of 31.
 */
package unnamed;

public final class TypographyScheme
{
    public final TextStyle2 displayLarge;
    public final TextStyle2 displayMedium;
    public final TextStyle2 displaySmall;
    public final TextStyle2 headlineLarge;
    public final TextStyle2 headlineMedium;
    public final TextStyle2 headlineSmall;
    public final TextStyle2 titleLarge;
    public final TextStyle2 titleMedium;
    public final TextStyle2 titleSmall;
    public final TextStyle2 bodyLarge;
    public final TextStyle2 bodyMedium;
    public final TextStyle2 bodySmall;
    public final TextStyle2 labelLarge;
    public final TextStyle2 labelMedium;
    public final TextStyle2 labelSmall;
    
    /**
     * Takes no arguments, so every instance holds the same style objects that TypographyTokens2
     * held when it was constructed.
     */
    public TypographyScheme() {
        final TextStyle2 displayLarge = TypographyTokens2.displayLarge;
        final TextStyle2 displayMedium = TypographyTokens2.displayMedium;
        final TextStyle2 displaySmall = TypographyTokens2.displaySmall;
        final TextStyle2 headlineLarge = TypographyTokens2.headlineLarge;
        final TextStyle2 headlineMedium = TypographyTokens2.headlineMedium;
        final TextStyle2 headlineSmall = TypographyTokens2.headlineSmall;
        final TextStyle2 titleLarge = TypographyTokens2.titleLarge;
        final TextStyle2 titleMedium = TypographyTokens2.titleMedium;
        final TextStyle2 titleSmall = TypographyTokens2.titleSmall;
        final TextStyle2 bodyLarge = TypographyTokens2.bodyLarge;
        final TextStyle2 bodyMedium = TypographyTokens2.bodyMedium;
        final TextStyle2 bodySmall = TypographyTokens2.bodySmall;
        final TextStyle2 labelLarge = TypographyTokens2.labelLarge;
        final TextStyle2 labelMedium = TypographyTokens2.labelMedium;
        final TextStyle2 labelSmall = TypographyTokens2.labelSmall;
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypographyScheme)) {
            return false;
        }
        final TypographyScheme typographyScheme = (TypographyScheme)o;
        // Fields are compared in declaration order, and the check stops at the first mismatch.
        return ColorUtils.areEqual(this.displayLarge, typographyScheme.displayLarge) && ColorUtils.areEqual(this.displayMedium, typographyScheme.displayMedium) && ColorUtils.areEqual(this.displaySmall, typographyScheme.displaySmall) && ColorUtils.areEqual(this.headlineLarge, typographyScheme.headlineLarge) && ColorUtils.areEqual(this.headlineMedium, typographyScheme.headlineMedium) && ColorUtils.areEqual(this.headlineSmall, typographyScheme.headlineSmall) && ColorUtils.areEqual(this.titleLarge, typographyScheme.titleLarge) && ColorUtils.areEqual(this.titleMedium, typographyScheme.titleMedium) && ColorUtils.areEqual(this.titleSmall, typographyScheme.titleSmall) && ColorUtils.areEqual(this.bodyLarge, typographyScheme.bodyLarge) && ColorUtils.areEqual(this.bodyMedium, typographyScheme.bodyMedium) && ColorUtils.areEqual(this.bodySmall, typographyScheme.bodySmall) && ColorUtils.areEqual(this.labelLarge, typographyScheme.labelLarge) && ColorUtils.areEqual(this.labelMedium, typographyScheme.labelMedium) && ColorUtils.areEqual(this.labelSmall, typographyScheme.labelSmall);
    }
    
    @Override
    public final int hashCode() {
        // hashCode is called directly on each field, so a null field throws here. The first
        // field's hash is multiplied by 31 fourteen times. If every field hashed to 1, the result
        // would be the sum of 31 to the power k for k from 0 to 14, wrapped to int.
        return (((((((((((((this.displayLarge.hashCode() * 31 + this.displayMedium.hashCode()) * 31 + this.displaySmall.hashCode()) * 31 + this.headlineLarge.hashCode()) * 31 + this.headlineMedium.hashCode()) * 31 + this.headlineSmall.hashCode()) * 31 + this.titleLarge.hashCode()) * 31 + this.titleMedium.hashCode()) * 31 + this.titleSmall.hashCode()) * 31 + this.bodyLarge.hashCode()) * 31 + this.bodyMedium.hashCode()) * 31 + this.bodySmall.hashCode()) * 31 + this.labelLarge.hashCode()) * 31 + this.labelMedium.hashCode()) * 31 + this.labelSmall.hashCode();
    }
    
    @Override
    public final String toString() {
        // The text starts with the label Typography rather than the class name, and lists all
        // fifteen styles in declaration order.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ')';
    }
}

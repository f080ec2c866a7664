/*
 * Immutable triple of a converter with its source and target classes; the constructor takes the
 * classes first, converter last.
 */
package unnamed;

public final class TypeConverterPair {
    public final TypeConverter converter;
    public final Class sourceType;
    public final Class targetType;

    public TypeConverterPair(Class sourceType, Class targetType, TypeConverter converter) {
        this.converter = converter;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }
}

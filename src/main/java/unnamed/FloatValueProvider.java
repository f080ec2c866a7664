/*
 * Callback computing a result from a sizing scope and a float value.
 */
package unnamed;

public interface FloatValueProvider
{
     Object measure(SizingScope scope, float value);

}

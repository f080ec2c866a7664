/*
 * Picks built-in body converters by type: a request converter for ThemeConfig2 subtypes, and
 * response converters for ResponseHolder, Void and, when Kotlin is available, UnitValue. Returning
 * null means this factory offers no converter for the type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends ConverterFactoryBase {
    
    @Override 
    public final BodyConverter requestConverter(Type type) {
        // The raw class is tested, so a parameterized subtype of ThemeConfig2 also matches.
        if (ThemeConfig2.class.isAssignableFrom(CoroutineLauncher.rawType(type))) {
            return BuiltInConverters.requestBody;
        }
        return null;
    }
    
    @Override 
    public final BodyConverter responseConverter(Type type, Annotation[] annotationArr, RestClient client) {
        if (type == ResponseHolder.class) {
            // The StreamingBody annotation selects the streaming converter; without it the body is
            // buffered.
            return CoroutineLauncher.hasAnnotation(annotationArr, StreamingBody.class) ? BuiltInConverters.streamingBody : BuiltInConverters.bufferedBody;
        }
        if (type == Void.class) {
            return BuiltInConverters.voidBody;
        }
        // UnitValue is handled only when CoroutineLauncher.kotlinAvailable is set.
        if (!CoroutineLauncher.kotlinAvailable || type != UnitValue.class) {
            return null;
        }
        return BuiltInConverters.unitBody;
    }
}

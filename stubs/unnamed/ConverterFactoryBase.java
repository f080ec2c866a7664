// Stand-in for Retrofit's Converter.Factory (com.squareup.retrofit2:retrofit) under a plain name.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactoryBase {
    public BodyConverter requestConverter(Type type) {
        return null;
    }

    public BodyConverter responseConverter(Type type, Annotation[] annotations, RestClient client) {
        return null;
    }
}

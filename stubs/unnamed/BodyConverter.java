// Stand-in for Retrofit's retrofit2.Converter (com.squareup.retrofit2:retrofit).
package unnamed;

import java.io.IOException;

public interface BodyConverter {
    Object parseJson(Object value) throws IOException;
}

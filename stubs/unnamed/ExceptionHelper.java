// Stand-in for Moshi's JsonReader.Options failure path (com.squareup.moshi:moshi).
package unnamed;

import java.io.IOException;

public final class ExceptionHelper {

    public static void report(IOException e) {
        throw new AssertionError(e);
    }
}

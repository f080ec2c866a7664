// Stand-in for Kotlin's kotlin.Result.Failure (kotlin-stdlib internal).
package unnamed;

import java.io.Serializable;

public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}

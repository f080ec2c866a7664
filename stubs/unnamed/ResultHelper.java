// Stand-in for Kotlin's kotlin.ResultKt.createFailure (kotlin-stdlib).
package unnamed;

public final class ResultHelper {

    public static Object createFailure(Throwable exception) {
        return new ResultFailure(exception);
    }
}

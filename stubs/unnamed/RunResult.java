// Stand-in for Retrofit's retrofit2.Response (com.squareup.retrofit2:retrofit).
package unnamed;

public final class RunResult {
    public final Object body;

    public RunResult(Object body) {
        this.body = body;
    }
}

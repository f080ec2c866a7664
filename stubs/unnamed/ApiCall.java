// Stand-in for Retrofit's retrofit2.Call (com.squareup.retrofit2:retrofit), with okhttp3.Request.
package unnamed;

public interface ApiCall {
    Request request();

    void enqueue(Object callback);

    final class Request {
        public final RequestUrl url;

        public Request(RequestUrl url) {
            this.url = url;
        }
    }
}

// Stand-in for Retrofit's Retrofit (com.squareup.retrofit2:retrofit), under a plain name.
package unnamed;

public final class RestClient {
    public ResponseConverter converter;
}

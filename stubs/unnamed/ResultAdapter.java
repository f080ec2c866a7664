// Stand-in for Retrofit's CallAdapter (com.squareup.retrofit2:retrofit), under a plain name.
package unnamed;

public interface ResultAdapter {
    Object adapt(Callback call);
}

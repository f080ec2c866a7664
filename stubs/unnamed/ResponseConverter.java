// Stand-in for Retrofit's Converter (com.squareup.retrofit2:retrofit), under a plain name.
package unnamed;

public interface ResponseConverter {
}

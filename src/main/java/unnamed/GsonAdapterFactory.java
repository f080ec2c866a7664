/*
 * Factory that creates a Gson type adapter for a given type reference.
 */
package unnamed;

public interface GsonAdapterFactory {
    com.google.gson.b create(com.google.gson.a gson, TypeReference typeReference);
}

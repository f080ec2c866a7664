/*
 * Singleton runtime instance of the Marker annotation, keeping the Annotation contract: it equals
 * any Marker, hashes to 0 because Marker has no members, and prints as "@" plus Marker's full name
 * and "()".
 */
package unnamed;

public final class MarkerAnnotation implements Marker, java.lang.annotation.Annotation {
    public static final MarkerAnnotation INSTANCE = new MarkerAnnotation();

    @Override
    public final Class annotationType() {
        return Marker.class;
    }


    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Marker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + Marker.class.getName() + "()";
    }

}

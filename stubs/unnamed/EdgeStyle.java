// Stand-in for Material EdgeTreatment (com.google.android.material:material) under a plain name.
package unnamed;

public class EdgeStyle {
    public EdgeStyle(int kind) {
    }
}

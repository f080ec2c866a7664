// Stand-in for Material RoundedCornerTreatment (com.google.android.material:material) under a plain name.
package unnamed;

public class RoundCornerStyle {
}

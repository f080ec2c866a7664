// Stand-in for Material's CircularRevealWidget.RevealInfo (com.google.android.material:material).
package unnamed;

public class RevealInfo {
    public float centerX;
    public float centerY;
    public float radius;
}

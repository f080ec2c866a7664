//SKEL
package unnamed;

public class StrokeStyleController {
}

//SKEL
package unnamed;

public class ScanFontCallback {
}

//SKEL
package unnamed;

public class SpecialAppInfo {
}

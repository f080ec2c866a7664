//SKEL
package unnamed;

public class RawResponse {
}

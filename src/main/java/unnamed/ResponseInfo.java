//SKEL
package unnamed;

public class ResponseInfo {
}

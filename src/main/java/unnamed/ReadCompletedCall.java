//SKEL
package unnamed;

public class ReadCompletedCall {
}

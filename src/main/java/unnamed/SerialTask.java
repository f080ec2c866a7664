//SKEL
package unnamed;

public class SerialTask {
}

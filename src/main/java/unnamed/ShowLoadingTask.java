//SKEL
package unnamed;

public class ShowLoadingTask {
}

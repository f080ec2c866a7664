//SKEL
package unnamed;

public class QueryTask {
}

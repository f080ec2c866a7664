//SKEL
package unnamed;

public class QueryCallback {
}

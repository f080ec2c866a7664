//SKEL
package unnamed;

public class ResultSet {
}

//SKEL
package unnamed;

public class ResultFlow {
}

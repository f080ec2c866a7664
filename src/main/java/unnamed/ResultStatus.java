//SKEL
package unnamed;

public class ResultStatus {
}

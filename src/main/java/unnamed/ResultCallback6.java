//SKEL
package unnamed;

public class ResultCallback6 {
}

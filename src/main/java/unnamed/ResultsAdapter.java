//SKEL
package unnamed;

public class ResultsAdapter {
}

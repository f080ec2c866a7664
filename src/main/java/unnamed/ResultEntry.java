//SKEL
package unnamed;

public class ResultEntry {
}

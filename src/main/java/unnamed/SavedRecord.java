//SKEL
package unnamed;

public class SavedRecord {
}

//SKEL
package unnamed;

public class StatusBadgeController {
}

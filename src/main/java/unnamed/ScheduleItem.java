//SKEL
package unnamed;

public class ScheduleItem {
}

//SKEL
package unnamed;

public class ScheduleHolder {
}

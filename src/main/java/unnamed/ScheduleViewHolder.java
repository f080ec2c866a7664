//SKEL
package unnamed;

public class ScheduleViewHolder {
}

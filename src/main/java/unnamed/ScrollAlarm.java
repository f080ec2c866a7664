//SKEL
package unnamed;

public class ScrollAlarm {
}

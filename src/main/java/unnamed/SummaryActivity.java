//SKEL
package unnamed;

public class SummaryActivity {
}

//SKEL
package unnamed;

public class SimpleOrdinaryClock {
}

//SKEL
package unnamed;

public class RequestUrl {
}

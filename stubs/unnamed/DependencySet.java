// Stand-in for the dependencies Dagger collects for a generated component (com.google.dagger:dagger).
package unnamed;

public final class DependencySet {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}

// Stand-in for a log event handed to the batching log dispatcher of Play services (com.google.android.gms internals).
package unnamed;

public class DispatchItem {
}

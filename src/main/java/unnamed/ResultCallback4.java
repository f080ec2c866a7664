package unnamed;

/**
 * Single-method callback handed one MenuItem2 result.
 */
public interface ResultCallback4 {
    void onResult(MenuItem2 menuItem2);
}

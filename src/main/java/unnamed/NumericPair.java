/*
 * Stores the first two strings only. The third is parsed as an int and then dropped, and a parse
 * failure is printed rather than thrown.
 */
package unnamed;

public final class NumericPair {
    public final String first;
    public final String second;

    public NumericPair(String str, String str2, String str3) {
        first = str;
        second = str2;
        try {
            Integer.parseInt(str3);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

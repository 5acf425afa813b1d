/*
 * Callback that receives a flag, an int and two strings.
 */
package ads;

public interface ResultCallback {
    void report(boolean z, int i, String str, String str2);
}

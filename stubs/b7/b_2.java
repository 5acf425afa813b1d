// Stand-in for Crashlytics' analytics event receiver, under the name the code uses.
package b7;

public interface b_2 {

    void l(String name, android.os.Bundle params);
}

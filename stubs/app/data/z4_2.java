// Stand-in for the measurement SDK's scion interface, under the name the code uses.
package app.data;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface z4_2 {

    void a(String key);

    long b();

    void c(String origin, String name, Bundle params);

    List d(String origin, String name);

    Map e(String origin, String name, boolean includeInternal);

    String f();

    String g();

    int h(String name);

    void i(Bundle params);

    String j();

    String k();

    void l(String origin, String name, Bundle params);

    void f0(String key);
}

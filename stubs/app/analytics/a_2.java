// Stand-in for Crashlytics' analytics-available handler (plain: no analytics connector is linked), under the name the code uses.
package app.analytics;

import java.util.function.Consumer;

public final class a_2 implements Consumer<u7.a_2<u6.a_2>> {

    public a_2(AnalyticsDeferredProxy proxy, int kind) {
    }

    @Override
    public void accept(u7.a_2<u6.a_2> provider) {
    }
}

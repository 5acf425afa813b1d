// Stand-in for Firebase's AnalyticsConnector, under the name the code uses.
package u6;

public interface a_2 {

    /** Receives analytics connector messages. */
    interface b_2 {

        void a(int topic, android.os.Bundle message);
    }
}

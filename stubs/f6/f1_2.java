// Stand-in for the measurement SDK's queued call with a key (plain: nothing to run it against), under the name the code uses.
package f6;

public final class f1_2 implements Runnable {

    public f1_2(t1_2 session, String key) {
    }

    @Override
    public void run() {
    }
}

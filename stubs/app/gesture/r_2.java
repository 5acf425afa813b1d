// Stand-in for a merged SDK helper that here serves as Crashlytics' unavailable event logger, under the name the code uses.
package app.gesture;

public final class r_2 implements b7.a_2 {

    public r_2(int kind) {
    }
}

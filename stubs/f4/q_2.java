// Stand-in for the ad SDK's ad SDK service registry, under the name the code uses.
package f4;

public final class q_2 {
    public static final q_2 C = new q_2();
    public final report.ErrorReporter g = new report.ErrorReporter();
    public final i4.a_2 a = new i4.a_2();
    public final j4.f1_2 c = new j4.f1_2();
}

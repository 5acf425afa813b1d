package particles;

/**
 * Confetti over an area: the sparks start above its top edge at random places and fall while
 * active; the lucky wheel dialog steps and draws them every frame.
 */
public class SparkleEmitter {
    private static final l2.a_2[] COLORS = {l2.a_2.E, l2.a_2.x, l2.a_2.s, l2.a_2.l, l2.a_2.I, l2.a_2.B, l2.a_2.K};

    public boolean active;
    public final Spark[] sparks;
    /** fastest fall per frame */
    public final float maxSpeed;
    /** width of the area: a spark drifting past it starts again at 0 */
    public final float c;
    public final float height;

    public SparkleEmitter(float width, float height, int count) {
        this.c = width;
        this.height = height;
        maxSpeed = height / 90f;
        sparks = new Spark[count];
        for (int i = 0; i < count; i++) {
            Spark spark = new Spark();
            spark.M.u = COLORS[i % COLORS.length];
            spark.M.v = new l2.a_2(spark.M.u.a * 0.7f, spark.M.u.b * 0.7f, spark.M.u.c * 0.7f, 1f);
            sparks[i] = spark;
        }
        reset();
    }

    /** Puts every spark back above the top edge, ready to fall again. */
    public void reset() {
        for (Spark spark : sparks) {
            spark.N = c * z2.d_2.h(0.015f, 0.03f);
            spark.O = spark.N * 0.6f;
            spark.s(spark.N, spark.O);
            spark.P = z2.d_2.h(0, c);
            spark.Q = height + z2.d_2.h(0, height * 0.5f);
            spark.R = z2.d_2.h(0, 360);
            spark.T = 0;
            spark.U = z2.d_2.h(0, maxSpeed * 0.5f);
            spark.V = false;
        }
    }
}

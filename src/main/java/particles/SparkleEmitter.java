package particles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

/**
 * Confetti over an area: the sparks start above its top edge at random places and fall while
 * active; the lucky wheel dialog steps and draws them every frame.
 */
public class SparkleEmitter {
    private static final Color[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.PINK, Color.ORANGE, Color.PURPLE};

    public boolean active;
    public final Spark[] sparks;
    /** fastest fall per frame */
    public final float maxSpeed;
    /** width of the area: a spark drifting past it starts again at 0 */
    public final float width;
    public final float height;

    public SparkleEmitter(float width, float height, int count) {
        this.width = width;
        this.height = height;
        maxSpeed = height / 90f;
        sparks = new Spark[count];
        for (int i = 0; i < count; i++) {
            Spark spark = new Spark();
            spark.colors.front = COLORS[i % COLORS.length];
            spark.colors.back = new Color(spark.colors.front.r * 0.7f, spark.colors.front.g * 0.7f, spark.colors.front.b * 0.7f, 1f);
            sparks[i] = spark;
        }
        reset();
    }

    /** Puts every spark back above the top edge, ready to fall again. */
    public void reset() {
        for (Spark spark : sparks) {
            spark.pieceWidth = width * MathUtils.random(0.015f, 0.03f);
            spark.pieceHeight = spark.pieceWidth * 0.6f;
            spark.setSize(spark.pieceWidth, spark.pieceHeight);
            spark.posX = MathUtils.random(0, width);
            spark.posY = height + MathUtils.random(0, height * 0.5f);
            spark.angle = MathUtils.random(0f, 360f);
            spark.drift = 0;
            spark.fallSpeed = MathUtils.random(0, maxSpeed * 0.5f);
            spark.fallen = false;
        }
    }
}

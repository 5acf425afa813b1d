package app.feedback;

import app.tween.Tween;
import gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.MathUtils;

public class AimArrow extends Tween {
    public float lastX;
    public float lastY;
    public final ComboPanel owner;

    public AimArrow(ComboPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean act(float delta) {
        boolean done = super.act(delta);

        // After a reset, start from the target's current position
        if (owner.ready) {
            Actor target = this.movedActor;
            lastX = target.x;
            lastY = target.y;
        }

        // Aim the target along its direction of travel, with a fixed angle when it has not moved
        float targetAngle = MathUtils.atan2(targetY - lastY, targetX - lastX);
        if (targetAngle == 0)
            targetAngle = 1.4789445f;

        movedActor.setRotation(targetAngle * MathUtils.radiansToDegrees - 90);
        lastX = targetX;
        lastY = targetY;
        // Cleared after the first frame, so later frames compare against the previous targetX and
        // targetY.
        owner.ready = false;
        return done;
    }
}

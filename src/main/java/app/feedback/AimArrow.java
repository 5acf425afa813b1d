package app.feedback;

import app.tween.Tween;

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
            c3.b_2 target = this.target;
            lastX = target.C;
            lastY = target.D;
        }

        // Aim the target along its direction of travel, with a fixed angle when it has not moved
        float targetAngle = z2.d_2.a(targetY - lastY, targetX - lastX);
        if (targetAngle == 0)
            targetAngle = 1.4789445f;

        target.Z(targetAngle * 57.295776f - 90);
        lastX = targetX;
        lastY = targetY;
        // Cleared after the first frame, so later frames compare against the previous targetX and
        // targetY.
        owner.ready = false;
        return done;
    }
}

package app.tween;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves its actor along a cubic Bezier curve from (startX, startY) through the two control points to
 * (endX, endY) over the action's duration. movedActor, targetX and targetY are the actor and the point
 * it was last placed at, for subclasses that follow the flight.
 */
public class Tween extends TemporalAction {
    public float startX;
    public float startY;
    public float control1X;
    public float control1Y;
    public float control2X;
    public float control2Y;
    public float endX;
    public float endY;
    public Actor movedActor;
    public float targetX;
    public float targetY;

    @Override
    public void update(float percent) {
        float rest = 1.0F - percent;
        float a = rest * rest * rest;
        float b = 3.0F * rest * rest * percent;
        float c = 3.0F * rest * percent * percent;
        float d = percent * percent * percent;
        targetX = a * startX + b * control1X + c * control2X + d * endX;
        targetY = a * startY + b * control1Y + c * control2Y + d * endY;
        movedActor = this.actor;
        if (movedActor != null) {
            movedActor.setPosition(targetX, targetY);
        }
    }
}

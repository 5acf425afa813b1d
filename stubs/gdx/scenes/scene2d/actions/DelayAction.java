// Stand-in for LibGDX's DelayAction: waits for duration, then runs the wrapped action, if any.
package gdx.scenes.scene2d.actions;

public class DelayAction extends DelegateAction {
    public float duration;
    public float time;

    @Override
    protected boolean delegate(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        if (action == null) return true;
        return action.act(delta);
    }

    @Override
    public void restart() {
        super.restart();
        time = 0;
    }
}

// Stand-in for LibGDX's RepeatAction: runs the wrapped action repeatCount times (FOREVER, -1: without end).
package gdx.scenes.scene2d.actions;

public class RepeatAction extends DelegateAction {
    public static final int FOREVER = -1;
    public int repeatCount;
    public int executedCount;
    /**
     * This stub has no finish() method, unlike LibGDX. Setting this field directly ends the repeat
     * after the current pass.
     */
    public boolean finished;

    @Override
    protected boolean delegate(float delta) {
        if (executedCount == repeatCount) return true;
        if (action.act(delta)) {
            if (finished) return true;
            if (repeatCount > 0) executedCount++;
            if (executedCount == repeatCount) return true;
            if (action != null) action.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        executedCount = 0;
        finished = false;
    }
}

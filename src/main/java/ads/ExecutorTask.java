/*
 * Runnable that, with mode 0, submits a mode-1 copy of itself to the owner's executor; any other
 * mode runs the owner's queued work, so that work runs on that executor.
 */
package ads;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public final SerialRunner owner;

    public ExecutorTask(SerialRunner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.owner.executor.execute(new ExecutorTask(this.owner, 1));
                break;
            default:
                this.owner.runQueued();
                break;
        }
    }
}

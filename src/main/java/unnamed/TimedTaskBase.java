package unnamed;

/**
 * A task whose work is run(), so it can be handed to a Thread or an executor, with hooks for
 * reporting its delay and for pausing and resuming.
 */
public abstract class TimedTaskBase implements Runnable {
    /**
     * run() is left to subclasses too; this class declares none of its own.
     */
    public abstract void reportDelay();

    public abstract void onPause();

    public abstract void onResume();
}

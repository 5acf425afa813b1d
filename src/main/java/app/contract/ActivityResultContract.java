package app.contract;

import android.content.Context;
import android.content.Intent;

/**
 * A contract specifying that an activity can be called with an input of type
 * [I] and produce an output of type [O].
 *
 * @param <I> Type of the input required to launch.
 * @param <O> Type of the output produced from the launched activity's result.
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * The result of a synchronous call to this contract.
     *
     * @param <T> Type of the output held by this result.
     */
    public static final class SynchronousResult<T> {

        /**
         * The value is stored as given and may be null. That differs from returning no
         * SynchronousResult at all.
         */
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

    /**
     * Create an intent that can be used to launch the activity.
     *
     * @param context Context to be used to create the intent.
     * @param input Specific input for this contract to be able to create the
     * correct intent.
     */
    abstract public Intent createIntent(Context context, I input);

    /**
     * Clients can optionally override this method to synchronously deliver a
     * result for this contract. By default there is no synchronous result.
     *
     * @param context Context to be used to get the synchronous result.
     * @param input Specific input for this contract to be able to return the
     * correct result.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        // Null, not a SynchronousResult holding null, is what signals that there is no synchronous
        // result. Subclasses that return a result must wrap it, even when the value is null.
        return null;
    }

    /**
     * Convert the result returned by the launched activity.
     *
     * @param resultCode Integer result code returned by the child activity
     * through its setResult().
     * @param intent An Intent, which can return result data to the caller
     * (various data can be attached to Intent "extras").
     */
    abstract public O parseResult(int resultCode, Intent intent);
}

// Stand-in for a class the build merged from several small SDK pieces, under the name the code uses: it
// holds one object; as an async result it waits on the held Future; as the call of a telemetry request
// it sends the held object to the connected service.
package c8;

import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public class c_2 {

    /** The held object. */
    public final Object u;

    public c_2(Object held) {
        u = held;
    }

    /** Async-result role: whether the held Future is done. */
    public boolean isDone() {
        return ((java.util.concurrent.Future<?>) u).isDone();
    }

    /** Async-result role: waits for the held Future; its failure comes out as a RuntimeException. */
    public Object get() {
        try {
            return ((java.util.concurrent.Future<?>) u).get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    /** Sends the held parcelable through the client's service binder, then completes source. */
    public void a(Object client, TaskCompletionSource<Object> source) {
        IInterface service = ((GmsClient) client).service;
        if (service == null) {
            source.task.setException(new RemoteException("Service not connected"));
            return;
        }
        try {
            ((ads.kf) service).a(1, (Parcelable) u);
            source.task.setResult(null);
        } catch (RemoteException e) {
            source.task.setException(e);
        }
    }
}

// Stand-in for a class the build merged from several small SDK pieces: it holds one object. As an async result
// (LibGDX AsyncResult style) it waits on the held Future; as the remote call of a telemetry request (Play services
// RemoteCall style) it sends the held parcelable to the connected service; measurement components extend it with
// their core as the held object.
package com.google.android.gms.internal.common;

import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.internal.base.BinderProxy;

public class ObjectHolder {

    public final Object held;

    public ObjectHolder(Object held) {
        this.held = held;
    }

    /** Async-result role: whether the held Future is done. */
    public boolean isDone() {
        return ((java.util.concurrent.Future<?>) held).isDone();
    }

    /** Async-result role: waits for the held Future; its failure comes out as a RuntimeException. */
    public Object get() {
        try {
            return ((java.util.concurrent.Future<?>) held).get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    /** Sends the held parcelable through the client's service binder, then completes source. */
    public void accept(Object client, TaskCompletionSource<Object> source) {
        IInterface service = ((GmsClient) client).service;
        if (service == null) {
            source.task.setException(new RemoteException("Service not connected"));
            return;
        }
        try {
            ((BinderProxy) service).transactOneway(1, (Parcelable) held);
            source.task.setResult(null);
        } catch (RemoteException e) {
            source.task.setException(e);
        }
    }
}

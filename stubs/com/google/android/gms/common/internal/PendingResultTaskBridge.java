// Stand-in for Play services' pending-result-to-task bridge (play-services-base; the status listener
// PendingResultUtil.toTask adds).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.SignInAccountConverter;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingResultTaskBridge implements Runnable {

    private final OptionalPendingResultImpl<GoogleSignInResult> pending;
    private final TaskCompletionSource<com.google.android.gms.auth.api.signin.GoogleSignInAccount> source;
    private final SignInAccountConverter converter;
    private final StatusExceptionConverter statusConverter;

    public PendingResultTaskBridge(OptionalPendingResultImpl<GoogleSignInResult> pending,
            TaskCompletionSource<com.google.android.gms.auth.api.signin.GoogleSignInAccount> source,
            SignInAccountConverter converter, StatusExceptionConverter statusConverter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    /** Completes the task from the result: its account on success, else the status' exception. */
    @Override
    public void run() {
        GoogleSignInResult result = pending.peekResult();
        Status status = result.status;
        if (status.isSuccess()) {
            source.task.setResult(converter.convert(result));
        } else {
            source.task.setException(statusConverter.convert(status));
        }
    }
}

// Stand-in for Play services' GoogleApi (play-services-base).
package com.google.android.gms.common.api;

import android.content.Context;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApi {

    public final Context context;
    public final Api<?> api;
    public final Object apiOptions;

    public GoogleApi(Context context, Api<?> api, Object options, Settings settings) {
        this.context = context;
        this.api = api;
        apiOptions = options;
    }

    /** Builds a client of the API, connects it and runs the call on it; the task ends with the call. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final <R> Task<R> runTaskApiCall(int method, TaskApiCall<?, R> call) {
        final TaskCompletionSource<R> source = new TaskCompletionSource<>();
        final Api.Client client = ((Api.AbstractClientBuilder) api.clientBuilder)
                .buildClient(context, context.getMainLooper(), new ClientSettings(), apiOptions, null, null);
        client.connect(new Runnable() {
            @Override
            public void run() {
                call.remoteCall.accept(client, (TaskCompletionSource) source);
            }
        });
        return source.task;
    }

    /** Settings of an API client. */
    public static final class Settings {

        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}

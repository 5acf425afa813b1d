// Stand-in for Play services' Api descriptor (play-services-base).
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public class Api<O> {

    /** The builder of this API's clients (an AbstractClientBuilder where the API has a client). */
    public final Object clientBuilder;

    public Api(String name, Object clientBuilder, ClientKey<?> clientKey) {
        this.clientBuilder = clientBuilder;
    }

    /** Builds the client of an API. */
    public abstract static class AbstractClientBuilder {

        public abstract Client buildClient(android.content.Context context, android.os.Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener);
    }

    /** A client of an API: connects to its service, then runs onConnected. */
    public interface Client {

        void connect(Runnable onConnected);
    }

    /** Key of an API client. */
    public static final class ClientKey<C> {
    }
}

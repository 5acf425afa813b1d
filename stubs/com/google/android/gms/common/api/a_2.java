// Stand-in for Play services' Api descriptor (play-services-base), under the name the code uses.
package com.google.android.gms.common.api;

public class a_2<O> {

    /** The builder of this API's clients (an a_3 where the API has a client). */
    public final Object b;

    public a_2(String name, Object clientBuilder, g_2<?> clientKey) {
        b = clientBuilder;
    }

    /** Builds the client of an API. */
    public abstract static class a_3 {

        public abstract f_2 b(android.content.Context context, android.os.Looper looper, f5.c_2 settings, Object options, d5.c_2 callbacks, d5.h_2 failureListener);
    }

    /** A client of an API: connects to its service, then runs onConnected. */
    public interface f_2 {

        void a(Runnable onConnected);
    }

    /** Key of an API client. */
    public static final class g_2<C> {
    }
}

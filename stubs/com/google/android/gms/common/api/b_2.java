// Stand-in for Play services' GoogleApi (play-services-base), under the name the code uses.
package com.google.android.gms.common.api;

import android.content.Context;

public class b_2 {

    public final Context a;
    public final com.google.android.gms.common.api.a_2<?> b;
    public final Object c;

    public b_2(Context context, com.google.android.gms.common.api.a_2<?> api, Object options, a_2 settings) {
        a = context;
        b = api;
        c = options;
    }

    /** Builds a client of the API, connects it and runs the call on it; the task ends with the call. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final <R> p6.i_2<R> d(int method, d5.l_2<?, R> call) {
        final p6.j_2<R> source = new p6.j_2<>();
        final com.google.android.gms.common.api.a_2.f_2 client = ((com.google.android.gms.common.api.a_2.a_3) b.b)
                .b(a, a.getMainLooper(), new f5.c_2(), c, null, null);
        client.a(new Runnable() {
            @Override
            public void run() {
                call.a.a(client, (p6.j_2) source);
            }
        });
        return source.a;
    }

    /** Settings of an API client. */
    public static final class a_2 {

        public static final a_2 c = new a_2();
    }
}

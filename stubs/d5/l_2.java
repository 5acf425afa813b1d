// Stand-in for Play services' TaskApiCall (play-services-base), under the name the code uses.
package d5;

public final class l_2<A, R> {

    /** The call run on the connected client. */
    public final c8.c_2 a;

    l_2(a_2<A, R> builder) {
        a = builder.a;
    }

    /** Builder of a call. */
    public static final class a_2<A, R> {

        public c8.c_2 a;
        public boolean b = true;
        public b5.c_2[] c;

        public l_2<A, R> a() {
            return new l_2<>(this);
        }
    }
}

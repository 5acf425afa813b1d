// Stand-in for LibGDX's Actions (static factory of pooled scene2d actions), under the name the game uses.
package e;

import c3.a_2;

public final class b_2 {
    /** action(Class): takes an action from its pool and remembers the pool */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends a_2> T a(Class<T> type) {
        g3.k_2<T> pool = g3.l_2.get(type);
        T action = pool.obtain();
        action.pool = (g3.k_2) pool;
        return action;
    }

    /** alpha */
    public static d3.a_2 b(float alpha, float duration, z2.c_2 interpolation) {
        d3.a_2 action = a(d3.a_2.class);
        action.C = alpha;
        action.w = duration;
        action.y = interpolation;
        return action;
    }

    /** color */
    public static d3.b_2 c(l2.a_2 color, float duration) {
        d3.b_2 action = a(d3.b_2.class);
        action.end.e(color);
        action.w = duration;
        action.y = null;
        return action;
    }

    /** delay */
    public static d3.c_2 d(float duration) {
        d3.c_2 action = a(d3.c_2.class);
        action.x = duration;
        return action;
    }

    /** fadeIn */
    public static d3.a_2 e(float duration) {
        return b(1, duration, null);
    }

    /** fadeOut */
    public static d3.a_2 f(float duration) {
        return b(0, duration, null);
    }

    /** forever */
    public static d3.k_2 g(a_2 repeatedAction) {
        d3.k_2 action = a(d3.k_2.class);
        action.x = d3.k_2.FOREVER;
        action.w = repeatedAction;
        return action;
    }

    /** moveBy */
    public static d3.g_2 i(float amountX, float amountY, float duration, z2.c_2 interpolation) {
        d3.g_2 action = a(d3.g_2.class);
        action.amountX = amountX;
        action.amountY = amountY;
        action.w = duration;
        action.y = interpolation;
        return action;
    }

    /** moveTo */
    public static d3.h_2 j(float x, float y, float duration, z2.c_2 interpolation) {
        d3.h_2 action = a(d3.h_2.class);
        action.D = x;
        action.E = y;
        action.w = duration;
        action.y = interpolation;
        return action;
    }

    /** parallel */
    public static d3.i_2 k(a_2... actions) {
        d3.i_2 action = a(d3.i_2.class);
        for (a_2 child : actions) action.e(child);
        return action;
    }

    /** rotateBy */
    public static d3.l_2 l(float rotationAmount, float duration) {
        d3.l_2 action = a(d3.l_2.class);
        action.C = rotationAmount;
        action.w = duration;
        action.y = null;
        return action;
    }

    /** run */
    public static d3.n_2 m(Runnable runnable) {
        d3.n_2 action = a(d3.n_2.class);
        action.w = runnable;
        return action;
    }

    /** scaleTo */
    public static d3.o_2 n(float x, float y, float duration) {
        return o(x, y, duration, null);
    }

    /** scaleTo with interpolation */
    public static d3.o_2 o(float x, float y, float duration, z2.c_2 interpolation) {
        d3.o_2 action = a(d3.o_2.class);
        action.D = x;
        action.E = y;
        action.w = duration;
        action.y = interpolation;
        return action;
    }

    /** sequence */
    public static d3.p_2 p(a_2... actions) {
        d3.p_2 action = a(d3.p_2.class);
        for (a_2 child : actions) action.e(child);
        return action;
    }
}

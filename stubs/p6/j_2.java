// Stand-in for Play services' TaskCompletionSource (play-services-tasks), under the name the code uses.
package p6;

public class j_2<T> {

    public final t_2<T> a = new t_2<>();
}

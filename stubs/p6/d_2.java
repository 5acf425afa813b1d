// Stand-in for Play services' OnCompleteListener (play-services-tasks), under the name the code uses.
package p6;

public interface d_2<T> {

    void b(i_2<T> task);
}

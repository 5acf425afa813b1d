// Stand-in for Play services' OnSuccessListener (play-services-tasks), under the name the code uses.
package p6;

public interface f_2<T> {

    void j(T result);
}

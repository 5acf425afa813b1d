// Stand-in for Play services' task Continuation (play-services-tasks), under the name the code uses.
package p6;

public interface a_2<T, R> {

    R h(i_2<T> task) throws Exception;
}

// Stand-in for Play services' OnFailureListener (play-services-tasks), under the name the code uses.
package p6;

public interface e_2 {

    void m(Exception e);
}

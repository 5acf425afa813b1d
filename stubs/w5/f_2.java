// Stand-in for Play services' app set id store failure, under the name the code uses.
package w5;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}

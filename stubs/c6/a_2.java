// Stand-in for a function-object base that takes its arity, under the name the code uses.
package c6;

public abstract class a_2 {

    protected a_2(int arity) {
    }
}

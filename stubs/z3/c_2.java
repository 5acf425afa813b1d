// Stand-in for Google Mobile Ads' AdListener, under a name of this project.
package z3;

public abstract class c_2 {
}

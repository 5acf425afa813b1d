// Stand-in for Kotlin's Lambda (kotlin-stdlib), the function-object base that takes its arity.
package kotlin.jvm.internal;

public abstract class Lambda {

    protected Lambda(int arity) {
    }
}

// Readable name of ComposableLambda (e0.d_2 is one).
package lambdas;

public interface ContentLambda {
}

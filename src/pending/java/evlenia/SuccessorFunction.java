/*
 * Single-method type that returns the nodes following a given node, usable as a lambda.
 */
package evlenia;

@UnstableApi
@ImplementationHint("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@ElementDefaults
public interface SuccessorFunction<N> {

    Iterable<? extends N> successors2(N p0);
}

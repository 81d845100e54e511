package evlenia;

/** A function that can get the successors of a node. */
@Experimental
@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@CheckReturnValue
public interface SuccessorsFunction<N> {

  /**
   * Returns the successors of the given node.
   */
  Iterable<? extends N> successors(N node);
}

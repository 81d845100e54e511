/*
 * Read-only queries over a graph whose nodes have type N. It extends BaseGraph with membership,
 * adjacency and edge checks that take nodes or an EdgePair.
 */
package evlenia;

@Beta
@Stable

public interface NodeGraph<N> extends BaseGraph<N> {
  @ExperimentalApi
  boolean hasNode(N node);

  @ExperimentalApi
  boolean containsEdge(EdgePair<N> nodes);

  @ExperimentalApi
  boolean isAdjacent(N node1, N node2);

  @ExperimentalApi
  boolean isEdgeValid(EdgePair<N> edge);

  @ExperimentalApi
  boolean hasNodeDegree(N node);

  @ExperimentalApi
  boolean hasEdgeConnecting(N node1, N node2);
}

/*
 * Graph contract over nodes N and edges E: it queries node and edge sets, edge endpoints and the
 * edges incident to a node, and attaches or reconnects an edge to a node.
 */
package evlenia;

import java.util.Set;

@GraphMarker
public interface NetworkGraph<N, E> {

  Set<N> getIsolatedNodes();


  Set<E> getAllEdges();


  N getEdgeSource(E edge);


  Set<E> getAdjacentEdges();


  @ExperimentalApi
  N getEdgeTarget(E edge);


  @CheckReturn
  @ExperimentalApi
  N getEdgeEndpoint(E edge, boolean directed);


  Set<N> getAllNodes();


  Set<E> getEdges();

  Set<N> getNodes();


  Set<E> getIncidentEdges(N node);


  void reconnectEdge(E edge, N node, boolean directed);


  void connectEdge(E edge, N node);
}

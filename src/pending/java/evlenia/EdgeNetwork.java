/*
 * Query-only view of a graph whose edges are first-class objects. It exposes node and edge sets,
 * adjacency and incidence queries, degrees, and lookups of edges by endpoint pair or by two nodes,
 * plus flags for direction, parallel edges and self-loops.
 */
package evlenia;

import java.util.Set;

@UnstableApi
@NoMocking("Use NetworkBuilder to create a real instance")
@NonNullElementsByDefault
public interface EdgeNetwork<N, E> extends SuccessorsSource<N>, PredecessorsSource<N>
{
    Set<N> nodes();

    /**
     * 返回此图中的所有边。
     */
    Set<E> edges();

    GraphView<N> asGraph();

    boolean isDirected();

    boolean allowsParallelEdges();

    boolean allowsSelfLoops();

    ElementOrdering<N> nodeOrder();

    Set<N> adjacentNodes(N node);

    @Override
    Set<N> successors(N node);

    @Override
    Set<N> predecessors(N node);

    Set<E> incidentEdges(N node);

    Set<E> outEdges(N node);

    Set<E> inEdges(N node);

    Set<E> parallelEdges(E edge);

    GraphView<E> edgeGraph();

    int degree(N node);

    int inDegree(N node);

    int outDegree(N node);
    boolean hasEdgeBetween(NodePair<N> endpoints);
    NodePair<N> incidentNodes(E edge);

    /**
     * Both single-edge lookups may return null, while edgesConnecting returns a set instead.
     */
    @NullAllowed E findEdge(NodePair<N> endpoints);

    @NullAllowed E edgeConnecting(N nodeU, N nodeV);

    Set<E> edgesConnecting(N nodeU, N nodeV);

    boolean hasEdgeConnecting(N nodeU, N nodeV);

    @Override
    boolean equals(@NullAllowed Object object);

    @Override
    int hashCode();

    Set<E> edgesBetween(NodePair<N> nodes);
}

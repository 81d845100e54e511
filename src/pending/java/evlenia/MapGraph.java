package evlenia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@GraphMarker
public final class MapGraph<N, V> implements Graph<N, V> {
    public final Map<N, V> adjacency;

    public MapGraph(Map<N, V> nodeToValue) {
        this.adjacency = Preconditions3.copyMap(nodeToValue);
    }

    public static <N, V> MapGraph<N, V> create(ElementOrder<N> elementOrder) {
        switch (elementOrder.getOrdering()) {
            case UNORDERED:
                return new MapGraph<>(new HashMap<>(2, 1.0f));
            case STABLE:
                return new MapGraph<>(new LinkedHashMap<>(2, 1.0f));
            default:
                throw new AssertionError(elementOrder.getOrdering());
        }
    }

    @Override // evlenia.Graph
    public Iterator<Edge<N>> edgesFrom(N node) {
        return Iterators2.transform(adjacency.keySet().iterator(), other -> edgeOf(node, other));
    }

    public static Edge edgeOf(Object nodeU, Object nodeV) {
        return Edge.of(nodeU, nodeV);
    }

    public static <N, V> MapGraph<N, V> copyOf(Map<N, V> nodeToValue) {
        return new MapGraph<>(ImmutableMaps.copyOf(nodeToValue));
    }

    @Override // evlenia.Graph
    @Nullable2
    public V putValue(N node, V value) {
        return adjacency.put(node, value);
    }

    @Override // evlenia.Graph
    @Nullable2
    public V get(N node) {
        return adjacency.get(node);
    }

    @Override // evlenia.Graph
    public Set<N> nodeSet() {
        return nodes();
    }

    @Override // evlenia.Graph
    @Nullable2
    public V remove(N node) {
        return adjacency.remove(node);
    }

    @Override // evlenia.Graph
    public void removeNode(N node) {
        remove(node);
    }

    @Override // evlenia.Graph
    public Set<N> nodes() {
        return Collections.unmodifiableSet(adjacency.keySet());
    }

    @Override // evlenia.Graph
    public Set<N> allNodes() {
        return nodes();
    }

    @Override // evlenia.Graph
    public void setValue(N node, V value) {
        putValue(node, value);
    }
}

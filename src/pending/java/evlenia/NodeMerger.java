/*
 * Gathers merge decisions while a graph is edited, then folds them into the NodeInfo map and
 * writes the surviving nodes to a RangeWriter. removeEdge joins nodes union-find style through
 * mergeTarget, addEdge marks a parent chain as merged so it is not written, and collectEdges
 * records child sets per node. emit belongs after all edits: it applies merges, attaches children,
 * writes the offset range and then one entry for each unmerged node. The map given to the
 * constructor is modified in place.
 */
package evlenia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NodeMerger implements GraphEditor {
  public final Map<Node2, NodeInfo> nodes;
  public final Set<Node2> merged;
  public final Map<Node2, Node2> mergeTarget;
  public final Map<Node2, Set<Node2>> mergeGroups;

  public NodeMerger(Map<Node2, NodeInfo> nodes) {
    this.nodes = nodes;
    merged = new HashSet<>();
    mergeTarget = new HashMap<>();
    mergeGroups = new HashMap<>();
  }

  @Override
  public void addEdge(Node2 of, Node2 to) {
    // Walks from of up the parent chain until it reaches to, marking every node on the way, and
    // then to itself, as merged.
    for (Node2 n = of; n != to; n = n.getParent()) {
      merged.add(n);
    }
    merged.add(to);
  }

  // 沿合并链找到最终的目标节点
  public final Node2 findRoot(Node2 node) {
    // Follows mergeTarget links until a node has no entry; with a→b and b→c, findRoot(a) returns
    // c.
    for (;;) {
      Node2 base = mergeTarget.get(node);
      if (base == null) {
        return node;
      }
      node = base;
    }
  }

  @Override
  public void removeEdge(Node2 of, Node2 to) {
    // 把 to 所在的集合合并到 of 所在的集合
    Node2 o2 = findRoot(of);
    Node2 t2 = findRoot(to);
    // Linking root to root means merging two members of the same set does nothing and keeps the
    // chains free of cycles.
    if (o2 != t2) {
      mergeTarget.put(t2, o2);
    }
  }

  @Override
  public void collectEdges(Node2 of, Set<Node2> ss) {
    mergeGroups.put(of, ss);
  }


  /**
   * applyMerges must run first, because mergeChildren and reportRange depend on the merged set and
   * merged NodeInfo it produces.
   */
  public void emit(RangeWriter writer) {
    applyMerges();
    mergeChildren();

    reportRange(writer);

    for (Map.Entry<Node2, NodeInfo> nn : nodes.entrySet()) {
      if (!merged.contains(nn.getKey())) {
        NodeInfo info = nn.getValue();
        writer.writeEntry(info.getId(), info.getData(), info.getOffset());
      }
    }

    writer.finish();
  }

  public final void reportRange(RangeWriter writer) {
    // -1 means no offset yet; if no unmerged node has an offset, the range written is (-1, -1).
    int min = -1;
    int max = -1;
    for (Map.Entry<Node2, NodeInfo> nn : nodes.entrySet()) {
      if (merged.contains(nn.getKey())) {
        continue;
      }

      int off = nn.getValue().getOffset();
      if (off == -1) {
        continue;
      }

      // The max == -1 test lets the first valid offset set min; offsets 7, 3, 9 give the range (3,
      // 9).
      if (min > off || max == -1) {
        min = off;
      }
      if (max < off) {
        max = off;
      }
    }
    writer.writeRange(min, max);
  }

  public final void mergeChildren() {
    for (Map.Entry<Node2, Set<Node2>> grp : mergeGroups.entrySet()) {
      Set<Node2> edges = grp.getValue();
      List<NodeInfo> merging = new ArrayList<>(edges.size());
      // Runs after applyMerges, so a child that was merged away resolves to its root's combined
      // NodeInfo.
      for (Node2 child : edges) {
        merging.add(nodes.get(child));
      }
      Node2 key = grp.getKey();
      nodes.put(key, nodes.get(key).withChildren(merging));
    }
  }

  // 把每个被合并的节点并入其根节点，再让它指向根节点的结果
  public final void applyMerges() {
    for (Map.Entry<Node2, Node2> me : mergeTarget.entrySet()) {
      Node2 from = me.getKey();
      // from has a mergeTarget entry and so is never a root; its entry is not changed in this
      // loop, and each non-root's own info is merged into its root exactly once.
      NodeInfo fromNode = nodes.get(from);
      Node2 to = findRoot(from);
      merged.add(from);

      nodes.put(to, nodes.get(to).mergeWith(fromNode));
      // Setting the entry to the root flattens the chain for the second loop.
      me.setValue(to);
    }
    // The second pass runs only after every root is complete, so each merged node ends up sharing
    // its root's final NodeInfo.
    for (Map.Entry<Node2, Node2> me : mergeTarget.entrySet()) {
      nodes.put(me.getKey(), nodes.get(me.getValue()));
    }
  }
}

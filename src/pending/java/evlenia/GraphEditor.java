/*
 * Declares how to add and remove edges between Node2 objects and how to collect nodes from a root
 * into a given set.
 */
package evlenia;

import java.util.Set;

public interface GraphEditor{

	public void collectEdges(Node2 root,Set<Node2> all);

	public void addEdge(Node2 parent, Node2 child);

	public void removeEdge(Node2 parent, Node2 child);
		
}

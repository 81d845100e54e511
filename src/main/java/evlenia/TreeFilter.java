package evlenia;

/**
 * Callback for a walk over a tree of nodes. Each call tells the walk how to go on.
 */
public interface TreeFilter
{
	/**
	 * The result of entering or exiting a node:
	 * <ol>
	 *   <li>CONTINUE -- go on with the walk.
	 *   <li>SKIP_CHILDREN -- do not visit the node's children.
	 *   <li>SKIP_ENTIRELY -- skip the node entirely.
	 *   <li>REMOVE -- remove the node.
	 *   <li>STOP -- stop the walk.
	 * </ol>
	 */
	public enum VisitResult
	{
		CONTINUE,
		SKIP_CHILDREN,
		SKIP_ENTIRELY,
		REMOVE,
		STOP,
	}
	
	
	/**
	 * Called when the walk enters a node.
	 * 
	 * @param node	Node being entered.
	 * @param depth	Depth of the node.
	 * 
	 * @return	how the walk goes on.
	 */
	public VisitResult enter( TreeNode node, int depth );
	
	
	/**
	 * Called when the walk leaves a node.
	 * 
	 * @param node	Node being left.
	 * @param depth	Depth of the node.
	 * 
	 * @return	how the walk goes on.
	 */
	public VisitResult exit( TreeNode node, int depth );
	
	
}

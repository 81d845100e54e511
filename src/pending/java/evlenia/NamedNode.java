package evlenia;

import java.util.Map;

/**
 * A node that carries a name and an index.
 */
public class NamedNode extends Node2 {
	/**
	 * Node name.
	 */
	public String name;
	
	/**
	 * Node index.
	 */
	public int index;
	
	/**
	 * @param name  node name
	 * @param index node index
	 */
	public NamedNode(String name, int index) {
		super(197);
		this.name = name;
		this.index = index;
	}
	
	@Override
	public void visit(CodeVisitor visitor) {
		visitor.visitNamed(name, index);
		transformItems(visitor);
	}
	
	@Override
	public int getNodeType() {
		return 13;
	}
	
	@Override
	public Node2 copy(Map<Label, Label> copiesSoFar) {
		NamedNode copy = new NamedNode(name, index);
		return copy.copyFrom(this);
	}
}

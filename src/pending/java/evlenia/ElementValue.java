/*
 * Node holding one constant: visit passes it to visitLdcInsn and then calls transformItems, and
 * copy builds a node with the same value and hands it to copyFrom.
 */
package evlenia;

import java.util.Map;

public class ElementValue extends Node2 {
    public Object value;

    public ElementValue(Object value) {
        super(18);
        this.value = value;
    }

    @Override
    public void visit(InstructionVisitor visitor) {
        visitor.visitLdcInsn(value);
        transformItems(visitor);
    }

    @Override
    public Node2 copy(Map<Label, Label> cloneMap) {
        return new ElementValue(value).copyFrom(this);
    }

    @Override
    public int getKind() {
        return 9;
    }
}

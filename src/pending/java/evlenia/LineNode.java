/*
 * Code node pairing an int index with a CodeLabel. copy remaps the label through the given map
 * with CodeNode.cloneLabel, visit passes the index and key.getLabel() to visitLineNumber, and
 * getType always returns 15.
 */
package evlenia;

import java.util.Map;

/**
 * Node that ties a line number to a label.
 */
public class LineNode extends CodeNode {

    public LineNode(int index, CodeLabel key) {
        super(-1);
        this.index = index;
        this.key = key;
    }

    @Override
    public CodeNode copy(Map<CodeLabel, CodeLabel> labels) {
        return new LineNode(index, CodeNode.cloneLabel(key, labels));
    }

    @Override
    public void visit(CodeVisitor visitor) {
        visitor.visitLineNumber(index, key.getLabel());
    }

    @Override
    public int getType() {
        return 15;
    }

    public int index;

    public CodeLabel key;
}

/*
 * Rewrites a method's control-flow graph so that a switch on a String's hashCode points straight
 * at the blocks its equals checks lead to. transform runs one StringHashRewriter over every node.
 * Each visit starts at a local-variable load or store and matches the hashCode call and the
 * switch. It then walks one equals chain per case label, collecting the jump targets plus the
 * default target. On a full match the editor links the switch's successor to the last matched node
 * and gives the switch the collected targets as its successors.
 */
package evlenia;

import java.util.HashSet;
import java.util.Set;

public final class StringSwitchRewriter implements GraphPass {

    @Override
    public void transform(MethodGraph input, TransformContext context, GraphEditor editor) {
        StringHashRewriter rewriter = new StringHashRewriter();
        for (Node2 node : input.nodes) {
            rewriter.visitInstruction(node, editor);
        }
    }

    /**
     * Matches a switch on a string's hashCode followed by equals checks and
     * links the switch to the targets of those checks.
     */
    public static class StringHashRewriter extends InstructionMatcher {

        public StringHashRewriter() {
        }

        public void visitInstruction(Node2 node, GraphEditor editor) {
            // ASTORE or ALOAD
            if (node.getPosition() != 58 && node.getPosition() != 25) {
                return;
            }
            current = node;
            // INVOKEVIRTUAL String.hashCode followed by a switch
            matchMethod(182, "java/lang/String", "hashCode", "");
            matchSwitch();
            // The code treats a null current as a failed match and returns without editing the
            // graph.
            if (current == null) {
                return;
            }
            // Stores the starting variable under the empty key that the later matchVar calls also
            // use.
            variables.put("", (VarInsn) node);
            Node2 switchNode = current;
            JumpLabel defaultLabel;
            int size;
            // LOOKUPSWITCH, otherwise TABLESWITCH
            if (switchNode.getPosition() == 171) {
                LookupSwitch lookupSwitch = (LookupSwitch) current;
                defaultLabel = lookupSwitch.defaultLabel;
                size = lookupSwitch.labels.size();
            } else {
                TableSwitch tableSwitch = (TableSwitch) current;
                defaultLabel = tableSwitch.defaultLabel;
                size = tableSwitch.labels.size();
            }
            // A switch with no case labels has nothing to rewrite.
            if (size == 0) {
                return;
            }
            Set<Node2> targets = new HashSet<>();
            targets.add(InstructionMatcher.resolveLabel(defaultLabel));
            int i = 0;
            while (i < size) {
                // A case label may need several equals checks when different strings share a hash.
                // This loop therefore repeats until a chain ends in a GOTO or reaches the default
                // label, and only then does the case count advance.
                while (true) {
                    // ALOAD, LDC, INVOKEVIRTUAL String.equals, IFNE
                    matchVar(25, "");
                    matchOpcode(18);
                    matchMethod(182, "java/lang/String", "equals", "(Ljava/lang/Object;)Z");
                    matchOpcode(154);
                    Node2 jump = current;
                    if (jump == null) {
                        return;
                    }
                    targets.add(InstructionMatcher.resolveLabel(((JumpNode) jump).label));
                    // GOTO
                    if (current.getNext().getPosition() == 167) {
                        matchOpcode(167);
                    } else if (current.getNext() != defaultLabel) {
                        continue;
                    }
                    i++;
                    break;
                }
            }
            editor.connect(switchNode.getNext(), current);
            editor.setSuccessors(switchNode, targets);
        }
    }
}

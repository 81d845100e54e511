/*
 * Sits between a visitor chain and a MethodWriter, forwarding each instruction unchanged unless it
 * needs a stack map frame. In that case it calls the writer's frame-carrying variant with the type
 * from typeSource. Jumps to labels that LabelUtil.isJump accepts, return and throw opcodes, and
 * switches whose targets need frames take that path. Try-catch boundaries are replaced by label
 * copies made in remapLabel. visitLabel emits each such copy, then a frame, before the original
 * label. setFrameInfo supplies the FrameInfo that every frame marker is built from.
 */
package evlenia;

import java.util.HashMap;
import java.util.Map;

public final class FrameMethodAdapter extends CodeVisitor {

    public final MethodWriter delegate;

    public final TypeSource typeSource;

    public final Map<Label, Label> labelCopies;

    /**
     * Null until setFrameInfo is called; createFrameMarker passes it to FrameInfos.create as it
     * stands.
     */
    public FrameInfo frameInfo;

    public FrameMethodAdapter(MethodWriter delegate, TypeSource typeSource) {
        super(589824, delegate);
        this.delegate = delegate;
        this.typeSource = typeSource;

        this.labelCopies = new HashMap<>();
    }

    @Override
    public void visitJumpInsn(int opcode, Label label) {
        if (LabelUtil.isJump(label)) {
            delegate.visitJumpInsnFrame(
                    opcode,
                    label,
                    typeSource.getType(),
                    createFrameMarker(opcodeKind(opcode))
            );
        } else {
            delegate.visitJumpInsn(opcode, label);
        }
    }

    @Override
    public void visitInsn(int opcode) {
        // Return and throw instructions get a frame.
        switch (opcode) {
            // In the JVM instruction set, 172 to 177 are the typed and void returns and 191 is
            // athrow.
            case 174:
            case 172:
            case 177:
            case 173:
            case 191:
            case 175:
            case 176:
                delegate.visitInsnFrame(opcode, typeSource.getType());
                break;
            default:
                delegate.visitInsn(opcode);
                break;
        }
    }

    // Adds frames to the switch targets that need one; returns whether any was added.
    public final boolean updateFrame(Label dflt, Label[] labels) {
        LabelUtil.clearAll(labels);

        boolean addInsn = false;

        if (LabelUtil.isJump(dflt)) {
            LabelUtil.addFrame(dflt, typeSource.getType());
            addInsn = true;
        }

        LabelUtil.markDone(dflt);

        for (Label label : labels) {
            if (LabelUtil.isJump(label) && !LabelUtil.isMarked(label)) {
                LabelUtil.addFrame(label, typeSource.getType());
                addInsn = true;
            }

            LabelUtil.markDone(label);
        }

        return addInsn;
    }

    public final Label remapLabel(Label label) {
        // Copies are memoized: the first request for a label that needs one creates and records
        // it, later requests for the same label return that copy, and other labels pass through
        // unchanged.
        if (labelCopies.containsKey(label)) {
            return labelCopies.get(label);
        } else if (LabelUtil.needsCopy(label)) {
            Label newLabel = new Label();
            LabelUtil.attachTo(newLabel);
            labelCopies.put(label, newLabel);
            return newLabel;
        } else {
            return label;
        }
    }

    @Override
    public void visitLookupSwitchInsn(Label dflt, int[] keys, Label[] labels) {
        // Switches always use marker kind 1, the same kind as conditional jumps.
        if (updateFrame(dflt, labels)) {
            delegate.visitLookupSwitchInsnFrame(dflt, keys, labels, createFrameMarker(1));
        } else {
            delegate.visitLookupSwitchInsn(dflt, keys, labels);
        }
    }

    @Override
    public void visitLabel(Label label) {
        if (LabelUtil.needsCopy(label)) {
            // A copy exists only if remapLabel was already asked for this label, such as by an
            // earlier visitTryCatchBlock; otherwise only the frame precedes the label.
            if (labelCopies.containsKey(label)) {
                delegate.visitLabel(labelCopies.get(label));
            }

            delegate.setFrame(typeSource.getType());
        }

        delegate.visitLabel(label);
    }

    @Override
    public void visitTableSwitchInsn(int min, int max, Label dflt, Label... labels) {
        if (updateFrame(dflt, labels)) {
            delegate.visitTableSwitchInsnFrame(min, max, dflt, labels, createFrameMarker(1));
        } else {
            delegate.visitTableSwitchInsn(min, max, dflt, labels);
        }
    }

    // 0 for an unconditional jump, 1 for conditional jumps, 2 otherwise.
    public final int opcodeKind(int opcode) {
        switch (opcode) {
            // Only the single-operand branches 153 to 158 and the null tests 198 and 199 count as
            // conditional; the two-operand compares 159 to 166 fall to the default.
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 198:
            case 199:
                return 1;
            case 167:
                return 0;
            default:
                return 2;
        }
    }

    public final FrameMarker createFrameMarker(int kind) {
        return FrameInfos.create(frameInfo, kind);
    }

    @Override public void visitTryCatchBlock(Label start, Label end, Label handler, String type) {
        // Only start and end are remapped; the handler label is passed on as given.
        delegate.visitTryCatchBlock(remapLabel(start), remapLabel(end), handler, type);
    }

    public void setFrameInfo(FrameInfo frameInfo) {
        this.frameInfo = frameInfo;
    }
}

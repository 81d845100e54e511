/*
 * Makes one pass over a method's instructions, then its try-catch handlers, tracking whether the
 * previous instruction can fall through to the next. Labels are marked as jump targets, switch
 * targets, handler boundaries or fall-through successors through LabelFlags. Line-number labels
 * are remembered so that calls can flag them as reachable. Subroutine instructions (JSR, RET) stop
 * the pass with an AssertionError.
 */
package evlenia;

/**
 * Walks a method's instructions in order and records which labels are reachable or jump targets.
 */
public final class DeadCodeDetector extends MethodCodeVisitor {

    public DeadCodeDetector() {
        // visitor API version
        super(589824);
    }

    /**
     * True when the last visited instruction can continue to the following one. It starts false,
     * so the first label is not made pending.
     */
    public boolean fallsThrough = false;
    /**
     * Every instruction visit clears this and nothing sets it back, so it is true only for labels
     * before the first instruction.
     */
    public boolean reachable = true;
    /**
     * Start label of the latest line-number entry. It stays set until another line entry replaces
     * it.
     */
    public CodeLabel currentLabel = null;

    /**
     * Visits the method's instructions in order, then its handlers.
     */
    public static void analyze(MethodTree method) {
        // A new detector per call, so the flags never carry over between methods.
        final DeadCodeDetector detector = new DeadCodeDetector();

        for (int i = 0; i < method.instructions.size(); i++) {
            method.instructions.get(i).accept(detector);
        }
        // Handlers are visited after all instructions, so their start and handler labels are
        // marked last.
        method.handlers.accept(detector);
    }

    @Override
    public void visitInsn(int opcode) {
        switch (opcode) {
            case 172: // IRETURN
            case 173: // LRETURN
            case 174: // FRETURN
            case 175: // DRETURN
            case 176: // ARETURN
            case 177: // RETURN
                // Returns end control flow, so the next label is not reached by fall-through.
                fallsThrough = false;
                break;
            case 191: // ATHROW
                fallsThrough = false;
                break;
            // A RET means subroutine code, which this pass rejects instead of analysing.
            case 169: // RET
                throw new AssertionError("Subroutines not supported.");
            default:
                fallsThrough = true;
        }
        reachable = false;
    }

    @Override
    public void visitVarInsn(int opcode, int var) {
        fallsThrough = true;
        reachable = false;
    }

    @Override
    public void visitIntInsn(int opcode, int operand) {
        fallsThrough = true;
        reachable = false;
    }

    @Override
    public void visitTypeInsn(int opcode, String type) {
        fallsThrough = true;
        reachable = false;
    }

    @Override
    public void visitFieldInsn(int opcode, String owner, String name, String desc) {
        fallsThrough = true;
        reachable = false;
    }

    @Override
    public void visitMethodInsn(int opcode, String owner, String name, String desc,
                                boolean itf) {
        fallsThrough = true;
        reachable = false;

        // Any call flags the current line's label as reachable. Before the first line-number entry
        // there is none, and nothing is flagged.
        flushPendingLabel();
    }

    @Override
    public void visitInvokeDynamicInsn(String name, String desc, MethodHandleRef bsm, Object... bsmArgs) {
        fallsThrough = true;
        reachable = false;

        flushPendingLabel();
    }

    @Override
    public void visitJumpInsn(int opcode, CodeLabel label) {
        // The target is marked even for JSR, before the error is thrown.
        LabelFlags.mark(label);
        if (opcode == 168) { // JSR
            throw new AssertionError("Subroutines not supported.");
        }
        // Only an unconditional GOTO stops fall-through. A conditional jump such as opcode 153
        // leaves fallsThrough true.
        fallsThrough = opcode != 167; // GOTO
        reachable = false;
    }

    @Override
    public void visitLabel(CodeLabel label) {
        // A label is marked when it sits before the first instruction, for example the method's
        // entry label.
        if (reachable) {
            LabelFlags.mark(label);
        }
        // A label directly after a fall-through instruction is reached by sequence, so it is
        // flagged as pending.
        if (fallsThrough) {
            LabelFlags.markPending(label);
        }
    }

    @Override
    public void visitLdcInsn(Object value) {
        fallsThrough = true;
        reachable = false;
    }

    @Override
    public void visitIincInsn(int var, int increment) {
        fallsThrough = true;
        reachable = false;
    }

    @Override
    public void visitTableSwitchInsn(int min, int max, CodeLabel defaultValue, CodeLabel... labels) {
        visitSwitchTargets(defaultValue, labels);
    }

    @Override
    public void visitLookupSwitchInsn(CodeLabel defaultValue, int[] keys, CodeLabel[] labels) {
        visitSwitchTargets(defaultValue, labels);
    }

    @Override
    public void visitMultiANewArrayInsn(String descriptor, int numDimensions) {
        fallsThrough = true;
        reachable = false;
    }

    @Override
    public void visitTryCatchBlock(CodeLabel start, CodeLabel end, CodeLabel handler, String type) {
        // Marks the protected range's start and its handler; the end label is not marked.
        LabelFlags.mark(start);
        LabelFlags.mark(handler);
    }

    @Override
    public void visitLineNumber(int line, CodeLabel start) {
        // Only records the label; the flags are left as they were.
        currentLabel = start;
    }

    public final void flushPendingLabel() {
        if (currentLabel != null) {
            LabelFlags.markReachable(currentLabel);
        }
    }

    public final void visitSwitchTargets(CodeLabel defaultValue, CodeLabel[] labels) {
        // Mark the default target and cases of the switch as jump targets.
        LabelFlags.markJumpTarget(defaultValue);
        LabelFlags.markAll(labels);

        // Each target that is still unmarked is marked and pushed, so a label listed twice is
        // pushed at most once.
        pushIfUnmarked(defaultValue);
        for (CodeLabel label : labels) {
            pushIfUnmarked(label);
        }
        // A switch always jumps, so the next label is neither a fall-through nor initially
        // reachable.
        fallsThrough = false;
        reachable = false;
    }

    public static void pushIfUnmarked(CodeLabel label) {
        if (!LabelFlags.isMarked(label)) {
            LabelFlags.mark(label);
            LabelFlags.push(label);
        }
    }
}

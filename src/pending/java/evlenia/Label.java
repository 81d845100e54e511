/*
 * Marks a position in bytecode that is being written. Jumps to it before it is placed write
 * placeholder offsets and record forward references; resolve later patches them in place. A label
 * is also a node in a control-flow graph: successors lists its outgoing edges, and stackNext links
 * labels into work stacks that end at SENTINEL, which removeDeadCode and visitSubroutine use for
 * depth-first traversal. A null stackNext means the label is on no stack.
 */
package evlenia;

public class Label {

    public static final Label SENTINEL = new Label();
    public static final int RESOLVED_FLAG = 4;
    /**
     * In each recorded reference word, the low 28 bits hold the buffer position of the placeholder
     * and the high 4 bits hold its kind.
     */
    public static final int REF_OFFSET_MASK = 0x0FFFFFFF;
    public static final int REF_KIND_MASK = 0xF0000000;
    public static final int REF_SHORT_KIND = 0x10000000;
    public static final int LONG_REF_FLAG = 536870912;
    public static final int WIDE_FLAG = RESOLVED_FLAG;
    /**
     * Used as both the starting size of forwardRefs and the amount it grows by.
     */
    public static final int MAX_REFS = 6;
    public static final int JUMP_TARGET_FLAG = 2;
    public static final int FLAG_1 = 1;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_8 = 8;

    public int     bytecodeOffset;
    /**
     * Slot 0 holds how many ints are in use; from slot 1 come pairs of (jump instruction position,
     * kind OR'd with placeholder position).
     */
    public int[]   forwardRefs;
    public short   inputFlags;
    public short   attributes;
    public short   status;
    public short   blockIndex;
    public short   firstReference;
    public int[]   extraReferences;
    public Label   next;
    public Frame   frame;
    public Edge    successors;
    public Label   stackNext;
    public Object  info;

    public short outputFlags;

    /**
     * If the label is unresolved, the placeholder is recorded and -1 is written at the chosen
     * width. Otherwise the offset is relative to the jump instruction: a label at 100 jumped to
     * from 90 writes 10.
     */
    public final void writeOffset(CodeBuffer buffer, int code_index, boolean wide) {
        if ((this.status & RESOLVED_FLAG) == 0) {
            if (wide) {
                this.addForwardReference(code_index, LONG_REF_FLAG, buffer.length);
                buffer.putInt(-1);
            } else {
                this.addForwardReference(code_index, REF_SHORT_KIND, buffer.length);
                buffer.putShort(-1);
            }
        } else {
            if (wide) {
                buffer.putInt(bytecodeOffset - code_index);
            } else {
                buffer.putShort(bytecodeOffset - code_index);
            }
        }
    }

    /**
     * Pushes each successor that is not already on a stack onto the stack headed by to, and
     * returns the new head; the stackNext check keeps a label from being pushed twice.
     */
    public final Label pushSuccessors(Label to) {
        for (Edge success = this.successors; success != null; success = success.nextEdge) {
            // with FLAG_16 set, the second outgoing edge is not followed
            boolean exception_handler = (this.status & FLAG_16) != 0 && success == this.successors.nextEdge;
            if (!exception_handler) {
                Label successor = success.successor;
                if (successor.stackNext == null) {
                    successor.stackNext = to;
                    to = successor;
                }
            }
        }
        return to;
    }

    /**
     * The first reference lives in the short field, and any more go into extraReferences, where
     * slot 0 is a count and the values start at slot 1. With the array at length 4, storing the
     * fourth extra raises the count to 4 and grows it to 8 before the write.
     */
    public final void addReference(int reference) {
        if (this.firstReference == 0) {
            this.firstReference = (short) reference;
            return;
        }

        if (this.extraReferences == null) {
            extraReferences = new int[4];
        }

        extraReferences[0]++;
        if (extraReferences[0] >= extraReferences.length) {
            int[] extra = new int[extraReferences.length + 4];
            System.arraycopy(extraReferences, 0, extra, 0, extraReferences.length);
            extraReferences = extra;
        }

        extraReferences[extraReferences[0]] = reference;
    }

    /**
     * Calling this before resolve throws instead of returning the meaningless default offset.
     */
    public int getOffset() {
        if ((status & RESOLVED_FLAG) == 0) {
            throw new IllegalStateException("Label offset position has not been resolved yet");
        }
        return bytecodeOffset;
    }

    /**
     * Depth-first walk from this label: each reachable label still at blockIndex 0 gets id and has
     * its successors pushed, and labels that already have an id are not expanded. Clearing
     * stackNext as labels are popped leaves every label ready for the next traversal.
     */
    public final void removeDeadCode(short id) {
        stackNext = SENTINEL;

        Label stack = this;
        while (stack != SENTINEL) {
            Label to = stack.stackNext;
            stack.stackNext = null;
            if (stack.blockIndex == 0) {
                stack.blockIndex = id;
                stack = stack.pushSuccessors(to);
            } else {
                stack = to;
            }
        }
    }

    public final void accept(CodeVisitor visitor, boolean branches) {
        visitor.visitLabel(this);

        // The first reference is stored as a short, so it is masked to read it back as an unsigned
        // 16-bit value.
        if (!branches || firstReference == 0) return;

        visitor.visitReference(firstReference & 0xFFFF, this);

        if (extraReferences != null) {
            for (int i = 1; i <= extraReferences[0]; i++) {
                visitor.visitReference(extraReferences[i], this);
            }
        }
    }

    /**
     * Marks the label resolved, then walks the recorded pairs from last to first and writes each
     * position minus its jump position, big-endian, as 2 or 4 bytes according to the kind. With
     * position 70000 and a short reference at 10, the difference 69990 exceeds 32767, so the
     * method returns true.
     */
    public final boolean resolve(final byte[] data, final int position) {
        status |= RESOLVED_FLAG;
        bytecodeOffset = position;
        if (forwardRefs == null) return false;

        boolean isFat = false;
        for (int offset = forwardRefs[0]; offset > 0; offset -= 2) {
            int code_index = forwardRefs[offset - 1];
            int flag = forwardRefs[offset];
            int ant = position - code_index;
            int jump = flag & REF_OFFSET_MASK;
            if ((flag & REF_KIND_MASK) == REF_SHORT_KIND) {
                // offset does not fit in a signed short: rewrite the opcode and report it
                if (ant < Short.MIN_VALUE || ant > Short.MAX_VALUE) {
                    int i = data[code_index] & 0xFF;
                    if (i < 198) {
                        data[code_index] = (byte) (i + 49);
                    } else {
                        data[code_index] = (byte) (i + 20);
                    }
                    isFat = true;
                }
                data[jump++] = (byte) (ant >>> 8);
                data[jump] = (byte) ant;
            } else {
                data[jump++] = (byte) (ant >>> 24);
                data[jump++] = (byte) (ant >>> 16);
                data[jump++] = (byte) (ant >>> 8);
                data[jump] = (byte) ant;
            }
        }
        return isFat;
    }

    /**
     * Appends one pair and grows the array by MAX_REFS when the next pair would not fit: at length
     * 6, two pairs fill slots 1 to 4, and the third finds 4 + 2 >= 6 and grows the array to 12.
     */
    public final void addForwardReference(int arg, int flag, int code_index) {
        if (forwardRefs == null) {
            forwardRefs = new int[MAX_REFS];
        }
        final int i = forwardRefs[0];
        if (i + 2 >= forwardRefs.length) {
            int[] forward = new int[forwardRefs.length + MAX_REFS];
            System.arraycopy(forwardRefs, 0, forward, 0, forwardRefs.length);
            forwardRefs = forward;
        }

        forwardRefs[i + 1] = arg;
        forwardRefs[i + 2] = code_index | flag;
        forwardRefs[0] = i + 2;
    }

    /**
     * Walks everything reachable from this label. Each visited label that has FLAG_64 set and a
     * blockIndex different from the caller's gets a new first edge to the target of the caller's
     * first successor, so caller.successors must be non-null then. Visited labels stay chained
     * through stackNext, which keeps them from being pushed again until the final loop clears
     * them.
     */
    public final void visitSubroutine(Label caller) {
        Label processed = this.stackNext = SENTINEL;
        Label stack = this;
        while (stack != SENTINEL) {
            Label to = stack.stackNext;
            stack.stackNext = processed;
            if ((stack.status & FLAG_64) != 0 && stack.blockIndex != caller.blockIndex) {
                stack.successors = new Edge(stack.attributes, caller.successors.successor, stack.successors);
            }
            Label following = stack.pushSuccessors(to);
            processed = stack;
            stack = following;
        }

        // clear the list of processed labels
        while (processed != SENTINEL) {
            final Label to = processed.stackNext;
            processed.stackNext = null;
            processed = to;
        }
    }

    /**
     * When a frame is attached, its owner stands in for this label, so labels that share a frame
     * compare as the same one.
     */
    public final Label getCanonicalLabel() {
        return frame == null ? this : frame.owner;
    }

    @Override
    public String toString() {
        // Uses the identity hash, so each label prints differently even when its fields match
        // another's.
        return "" + System.identityHashCode(this);
    }
}

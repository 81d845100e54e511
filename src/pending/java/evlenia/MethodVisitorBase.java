/*
 * Passes method-visiting events down a chain: each visit call goes to the delegate when one is set
 * and is dropped otherwise, and calls that return an AnnotationVisitor return null without a
 * delegate. Several calls first compare the api level fixed at construction against thresholds and
 * throw UnsupportedOperationException when the feature needs a higher level. An override of any
 * visit method passes the event on only if it calls super. The two visitMethodInsn overloads call
 * each other, and bit 256 of the opcode argument stops the cycle at the lower api levels.
 */
package evlenia;

public abstract class MethodVisitorBase {
    /**
     * Checked by the feature gates: below 327680 blocks the ASM5 features and below 458752 blocks
     * ConstantDynamic constants.
     */
    public final int api;
    /**
     * Public and reassignable; while it is null every plain visit is a no-op.
     */
    public MethodVisitorBase delegate;

    public MethodVisitorBase(int api) {
        this(api, null);
    }

    public MethodVisitorBase(int api, MethodVisitorBase methodVisitor) {
        // Only the seven listed values are accepted; any other value throws before a field is set.
        if (api != 589824 && api != 524288 && api != 458752 && api != 393216 && api != 327680 && api != 262144 && api != android.R.anim.fade_in) {
            throw new IllegalArgumentException("Unsupported api " + api);
        } else {
            // For this value the instance is handed to ApiTracker.track before the fields are
            // assigned, so at that moment api still reads 0 and delegate reads null.
            if (api == android.R.anim.fade_in) {
                ApiTracker.track(this);
            }

            this.api = api;
            this.delegate = methodVisitor;
        }
    }

    /**
     * Message used by the throwing checks against 327680, apart from the interface-call check in
     * visitMethodInsn.
     */
    public static final String ASM5_REQUIRED_MESSAGE = "This feature requires ASM5";

    public void visitLdcInsn(Object value) {
        // Below 327680, a Handle or a ConstantValue whose tag is 11 is rejected; below 458752, a
        // ConstantDynamic is rejected; every other constant is forwarded.
        if (api < 327680
                && (value instanceof Handle
                        || value instanceof ConstantValue
                                && ((ConstantValue) value).getTag() == 11)) {
            throw new UnsupportedOperationException(ASM5_REQUIRED_MESSAGE);
        } else if (api < 458752 && value instanceof ConstantDynamic) {
            throw new UnsupportedOperationException("This feature requires ASM7");
        } else {
            if (delegate != null) {
                delegate.visitLdcInsn(value);
            }
        }
    }

    public void visitMethodInsn(
            int opcodeAndSource, String owner, String name, String descriptor, boolean isInterface)
    {
        // bit 256 marks a call routed through the four-argument legacy overload
        if (api < 327680 && (opcodeAndSource & 256) == 0) {
            // The isInterface flag must match whether the opcode is 185; for example, opcode 185
            // with isInterface false throws.
            if (isInterface != (opcodeAndSource == 185)) {
                throw new UnsupportedOperationException(
                        "INVOKESPECIAL/STATIC on interfaces requires ASM5");
            }
            visitMethodInsnLegacy(opcodeAndSource, owner, name, descriptor);
            // Without this return the delegate would get the call twice: once from the legacy
            // path's own forwarding and once below.
            return;
        }
        if (delegate != null) {
            // The marker bit is cleared so the delegate gets the real opcode, for example 438
            // becomes 182.
            delegate.visitMethodInsn(
                    opcodeAndSource & ~256, owner, name, descriptor, isInterface);
        }
    }

    @Deprecated
    public void visitMethodInsnLegacy(int opcode, String owner, String name, String descriptor) {
        // Example at api 262144 with opcode 182: this calls visitMethodInsn with 438, which has
        // bit 256 set, so that call skips the legacy branch and forwards 182. At 327680 and above
        // no bit is added and the call forwards directly.
        visitMethodInsn(
                opcode | (api < 327680 ? 256 : 0), owner, name, descriptor, opcode == 185);
    }

    /**
     * Like the other plain forwarders below, no api check is made and the event is dropped when
     * there is no delegate.
     */
    public void visitJumpInsn(int opcode, Label label) {
        if (delegate != null) {
            delegate.visitJumpInsn(opcode, label);
        }
    }

    public void visitMultiANewArrayInsn(String type, int numDimensions) {
        if (delegate != null) {
            delegate.visitMultiANewArrayInsn(type, numDimensions);
        }
    }

    public void visitLocalVariable(
            String name,
            String descriptor,
            String signature,
            Label start,
            Label end,
            int index)
    {
        if (delegate != null) {
            delegate.visitLocalVariable(name, descriptor, signature, start, end, index);
        }
    }

    public void visitFrame(
            int type, int numLocal, Object[] local, int numStack, Object[] stack)
    {
        if (delegate != null) {
            delegate.visitFrame(type, numLocal, local, numStack, stack);
        }
    }

    public AnnotationVisitor visitInsnAnnotation(
            int typeRef, TypePath typePath, String descriptor, boolean visible)
    {
        // The four type-related annotation visits (instruction, local variable, type and
        // try-catch) all throw below 327680 before checking for a delegate.
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_REQUIRED_MESSAGE);
        } else {
            return delegate != null
                    ? delegate.visitInsnAnnotation(typeRef, typePath, descriptor, visible)
                    : null;
        }
    }

    public void visitMaxs(int maxStack, int maxLocals) {
        if (delegate != null) {
            delegate.visitMaxs(maxStack, maxLocals);
        }
    }

    public AnnotationVisitor visitLocalVariableAnnotation(
            int typeRef,
            TypePath typePath,
            Label[] start,
            Label[] end,
            int[] index,
            String descriptor,
            boolean visible)
    {
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_REQUIRED_MESSAGE);
        } else {
            return delegate != null
                    ? delegate.visitLocalVariableAnnotation(
                            typeRef, typePath, start, end, index, descriptor, visible)
                    : null;
        }
    }

    public void visitAttribute(Attribute attribute) {
        if (delegate != null) {
            delegate.visitAttribute(attribute);
        }
    }

    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        if (delegate != null) {
            delegate.visitFieldInsn(opcode, owner, name, descriptor);
        }
    }

    /**
     * No api check here, nor in visitParameterAnnotation or visitAnnotationDefault; each returns
     * null when no delegate is set.
     */
    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        return delegate != null ? delegate.visitAnnotation(descriptor, visible) : null;
    }

    public void visitAnnotableParameterCount(int parameterCount, boolean visible) {
        if (delegate != null) {
            delegate.visitAnnotableParameterCount(parameterCount, visible);
        }
    }

    public AnnotationVisitor visitTypeAnnotation(
            int typeRef, TypePath typePath, String descriptor, boolean visible)
    {
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_REQUIRED_MESSAGE);
        } else {
            return delegate != null
                    ? delegate.visitTypeAnnotation(typeRef, typePath, descriptor, visible)
                    : null;
        }
    }

    public void visitTryCatchBlock(Label start, Label end, Label handler, String type) {
        if (delegate != null) {
            delegate.visitTryCatchBlock(start, end, handler, type);
        }
    }

    public void visitLineNumber(int line, Label start) {
        if (delegate != null) {
            delegate.visitLineNumber(line, start);
        }
    }

    public void visitCode() {
        if (delegate != null) {
            delegate.visitCode();
        }
    }

    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }

    public AnnotationVisitor visitAnnotationDefault() {
        return delegate != null ? delegate.visitAnnotationDefault() : null;
    }

    public AnnotationVisitor visitTryCatchAnnotation(
            int typeRef, TypePath typePath, String descriptor, boolean visible)
    {
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_REQUIRED_MESSAGE);
        } else {
            return delegate != null
                    ? delegate.visitTryCatchAnnotation(typeRef, typePath, descriptor, visible)
                    : null;
        }
    }

    public AnnotationVisitor visitParameterAnnotation(
            int parameter, String descriptor, boolean visible)
    {
        return delegate != null
                ? delegate.visitParameterAnnotation(parameter, descriptor, visible)
                : null;
    }

    public void visitInvokeDynamicInsn(
            String name, String descriptor, Handle bootstrapMethodHandle, Object... bootstrapMethodArguments) {
        // Invokedynamic instructions are rejected below 327680; at higher levels the bootstrap
        // arguments array is forwarded as it was passed.
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_REQUIRED_MESSAGE);
        } else {
            if (delegate != null) {
                delegate.visitInvokeDynamicInsn(
                        name,
                        descriptor,
                        bootstrapMethodHandle,
                        bootstrapMethodArguments);
            }
        }
    }

    public void visitLabel(Label label) {
        if (delegate != null) {
            delegate.visitLabel(label);
        }
    }

    public void visitTypeInsn(int opcode, String type) {
        if (delegate != null) {
            delegate.visitTypeInsn(opcode, type);
        }
    }

    public void visitIincInsn(int var, int increment) {
        if (delegate != null) {
            delegate.visitIincInsn(var, increment);
        }
    }

    public void visitVarInsn(int opcode, int var) {
        if (delegate != null) {
            delegate.visitVarInsn(opcode, var);
        }
    }

    public void visitLookupSwitchInsn(Label dflt, int[] keys, Label[] labels) {
        if (delegate != null) {
            delegate.visitLookupSwitchInsn(dflt, keys, labels);
        }
    }

    public void visitIntInsn(int opcode, int operand) {
        if (delegate != null) {
            delegate.visitIntInsn(opcode, operand);
        }
    }

    public void visitNewArrayInsn(String type, int length) {
        if (delegate != null) {
            delegate.visitNewArrayInsn(type, length);
        }
    }

    /**
     * The labels array is forwarded as it was passed, and min and max are not checked against its
     * length.
     */
    public void visitTableSwitchInsn(int min, int max, Label dflt, Label... labels) {
        if (delegate != null) {
            delegate.visitTableSwitchInsn(min, max, dflt, labels);
        }
    }

    public void visitInsn(int opcode) {
        if (delegate != null) {
            delegate.visitInsn(opcode);
        }
    }
}

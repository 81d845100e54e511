package evlenia;

public abstract class  DelegatingVisitor{

        public final int apiLevel;

    /** The visitor to which this visitor must delegate method calls. May be null. */
    public  DelegatingVisitor delegate;

    /**
     * Constructs a new {@link DelegatingVisitor}.
     *
     * @param api
     *            the ASM API version implemented by this visitor. Must be one of the supported
     *            ASM API versions.
     */
    public DelegatingVisitor(final int api) {
        this(api, null);
    }

    /**
     * Constructs a new {@link DelegatingVisitor}.
     *
     * @param api
     *            the ASM API version implemented by this visitor. Must be one of the supported
     *            ASM API versions.
     * @param delegate
     *            the visitor to which this visitor must delegate method calls. May be null.
     */
    public DelegatingVisitor( final int api,  final DelegatingVisitor delegate) {
        if (api != 589824 && api != 524288 && api != 458752 && api != 393216 && api != 327680
                && api != 262144 && api != 17432576) {
            throw new IllegalArgumentException("Unsupported api " + api);
        }
        if (api == 17432576) {
            Constants.checkAsmExperimental(this);
        }
        this.apiLevel = api;
        this.delegate = delegate;
    }


    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }

    public AnnotationVisitor visitAnnotation( final String descriptor, final boolean visible) {
        if (delegate != null) {
            return delegate.visitAnnotation(descriptor, visible);
        }
        return null;
    }


    public void visitAttribute( final Attribute attribute) {
        if (delegate != null) {
            delegate.visitAttribute(attribute);
        }
    }


    public AnnotationVisitor visitTypeAnnotation(
            final int typeRef,  final TypePath typePath, final String descriptor, final boolean visible) {
        if (apiLevel < 327680) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (delegate != null) {
            return delegate.visitTypeAnnotation(typeRef, typePath, descriptor, visible);
        }
        return null;
    }
}

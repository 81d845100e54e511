package evlenia;

/**
 * Handler for the {@code commenturl} attribute; passes its text to
 * {@link CommentUrlHolder#setCommentURL}.
 */
@ThreadingContract(threading = ThreadingMode.IMMUTABLE)
public class CommentUrlHandler implements DisplayNamed {

    @Override
    public void handle(StoredItem item, ItemOrigin origin)
            throws HandlerException {
        // nothing to do
    }

    @Override
    public void apply(AttributeHolder thing, String text) throws HandlerException {
        if (thing instanceof CommentUrlHolder) {
            ((CommentUrlHolder) thing).setCommentURL(text);
        }
    }

    @Override
    public boolean accepts(StoredItem item, ItemOrigin origin) {
        return true;
    }

    @Override
    public String getDisplayName() {
        return "commenturl";
    }
}

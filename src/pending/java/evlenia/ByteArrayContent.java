package evlenia;

public class ByteArrayContent extends ByteContent {

    /**
     * Construct a new instance with the specified contents.
     *
     * @param contents the contents
     */
    public ByteArrayContent(byte[] contents) {

        // Every instance passes -1L as the second ByteContent argument.
        super(contents, -1L);
    }
}

package evlenia;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Reverses the logic of another file filter.
 * <p>
 * When the specified filter is called it's output is reversed.
 * </p>
 */
public class NegatedFileFilter extends BasePathFileFilter implements Serializable {

    private static final long serialVersionUID = 6131563330944994230L;
    /**
     * The filter being negated.
     */
    private final PathFileFilter filter;

    /**
     * Constructs a new file filter that NOTs the result of another filter.
     *
     * @param filter the filter, must not be null
     * @throws IllegalArgumentException if the filter is null
     */
    public NegatedFileFilter(final PathFileFilter filter) {
        if (filter == null) {
            throw new IllegalArgumentException(
                    "The filter must not be null");
        }
        this.filter = filter;
    }

    /**
     * Returns the logical NOT of the underlying filter's return value for the same File.
     *
     * @see PathFileFilter#accept(File)
     */
    @Override
    public boolean accept(final File file) {
        return !filter.accept(file);
    }

    /**
     * Returns the logical NOT of the underlying filter's return value for the same File and filename.
     *
     * @see PathFileFilter#accept(File,String)
     */
    @Override
    public boolean accept(final File dir, final String name) {
        return !filter.accept(dir, name);
    }

    /**
     * Returns the logical NOT of the underlying filter's return value for the same Path and attributes.
     *
     * @see PathFileFilter#accept(Path,BasicFileAttributes)
     */
    @Override
    public FileVisitResult accept(final Path file, final BasicFileAttributes attributes) {
        return invert(filter.accept(file, attributes));
    }

    /**
     * Inverts the FileVisitResult.
     */
    public final FileVisitResult invert(final FileVisitResult fileVisitResult) {
        return fileVisitResult == FileVisitResult.CONTINUE ? FileVisitResult.TERMINATE : FileVisitResult.CONTINUE;
    }

    @Override
    public String toString() {
        return "NOT (" + filter.toString() + ")";
    }
}

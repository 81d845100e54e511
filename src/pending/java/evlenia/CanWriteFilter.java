/*
 * Filters files and paths by whether they are writable, for both File checks and NIO path visits.
 * CAN_WRITE is a shared instance, and CANNOT_WRITE is its negation, built in the static block once
 * CAN_WRITE exists.
 */
package evlenia;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class CanWriteFilter extends BaseFilter implements Serializable {
    public static final Filter CAN_WRITE = new CanWriteFilter();
    public static final Filter CANNOT_WRITE;
    private static final long serialVersionUID = 5132005214688990379L;

    @Override
    public boolean accept(File file) {
        return file.canWrite();
    }

    @Override
    public FileVisitResult accept(Path path, BasicFileAttributes attributes) {
        return toFileVisitResult(Files.isWritable(path), path);
    }

    static {
        CANNOT_WRITE = CAN_WRITE.negate();
    }
}

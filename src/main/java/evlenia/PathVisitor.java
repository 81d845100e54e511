package evlenia;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Provides a function to decide how to handle a visited {@code
 * path}, using its BasicFileAttributes {@code attrs}.
 */
@FunctionalInterface
public interface PathVisitor {
    /**
     * Visits a path and returns a result for how to further process it.
     */
    public FileVisitResult accept
        (Path path, BasicFileAttributes attrs);
}

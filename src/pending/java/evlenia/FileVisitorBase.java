/*
 * Abstract Path visitor that joins SimpleFileVisitor's defaults with FileTreeVisitor.
 */
package evlenia;

import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;

public abstract class FileVisitorBase extends SimpleFileVisitor<Path> implements FileTreeVisitor {
}

package evlenia;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

/**
 * Lets a PathFilter decide which DirectoryStream entries pass. The basic attributes of each entry
 * are read before the filter is asked.
 */
public class PathFilterAdapter implements DirectoryStream.Filter<Path> {
    public final PathFilter pathFilter;

    public PathFilterAdapter(PathFilter pathFilter) {
        this.pathFilter = Objects.requireNonNull(pathFilter, "pathFilter");
    }

    @Override
    public boolean accept(Path entry) throws IOException {
        BasicFileAttributes attrs = Attributes.readAttributes(entry);

        FileVisitResult accept = pathFilter.accept(entry, attrs);
        // Only CONTINUE accepts the entry; any other result, such as SKIP_SUBTREE or TERMINATE,
        // rejects it.
        return accept == FileVisitResult.CONTINUE;
    }

    public PathFilter getPathFilter() {
        return pathFilter;
    }
}

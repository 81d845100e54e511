package evlenia;

import java.util.List;

/**
 * A set of zero or more {@link FileFilterRule} instances.
 */
public interface FileFilterSet {
    /**
     * Adds a {@link FileFilterRule} instance to this set.
     *
     * @param filter  the filter to add
     */
    void addFileFilter(FileFilterRule filter);

    /**
     * Returns the current set of filters.
     *
     * @return a List of {@link FileFilterRule} instances
     */
    List<FileFilterRule> getFileFilters();

    /**
     * Removes a {@link FileFilterRule} instance from this set.
     *
     * @param filter  the filter to remove
     * @return whether the removal was successful or not
     */
    boolean removeFileFilter(FileFilterRule filter);

    /**
     * Replaces the current set of filters with the given set.
     *
     * @param filters  a List of {@link FileFilterRule} instances
     */
    void setFileFilters(List<FileFilterRule> filters);
}

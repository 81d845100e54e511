// Stand-in for the maker's storage module (no registry serves it): the saved record kept in serialized lists.
package base.storage.model;

import java.io.Serializable;

public class SavedRecord implements Serializable {
    private static final long serialVersionUID = 1L;
}

// Stand-in for the maker's report-sync module (no registry serves it): the queued report entry.
package report.sync.data;

import java.io.Serializable;

public class ReportEntry implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Converts a Firebase Performance Trace into a TraceMetric proto. The builder starts with three
 * values read from the trace. It then receives one name-and-count entry per counter, one nested
 * TraceMetric per subtrace, the trace's attributes and the converted sessions.
 */
package evlenia;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TraceMetricMapper {
    public final Trace trace;

    public TraceMetricMapper(@NonNull Trace trace) {
        this.trace = trace;
    }

    public TraceMetric toProto() {
        TraceMetric.tbrt builder = TraceMetric.newBuilder().worwbtwwo(this.trace.owbbueb()).uurrrs(this.trace.trbews().rootbrorw()).uetubtr(this.trace.trbews().rb(this.trace.rootbrorw()));
        for (TraceCounter counter : this.trace.otsobuwuo().values()) {
            builder.tre(counter.getName(), counter.getCount());
        }
        List<Trace> subtraces = this.trace.tsboo();
        if (!subtraces.isEmpty()) {
            Iterator<Trace> it = subtraces.iterator();
            while (it.hasNext()) {
                // Each subtrace gets its own mapper, so nesting of any depth is converted
                // recursively.
                builder.str(new TraceMetricMapper(it.next()).toProto());
            }
        }
        builder.orw(this.trace.getAttributes());
        PerfSession[] sessions = PerfSessionConverter.toProtoArray(this.trace.str());
        // Sessions are added only when PerfSessionConverter.toProtoArray returns a non-null array.
        if (sessions != null) {
            builder.rrwsrrtt(Arrays.asList(sessions));
        }
        return builder.build();
    }
}

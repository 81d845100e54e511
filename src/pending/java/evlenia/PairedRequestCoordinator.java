/*
 * Runs a primary and a secondary request as one unit, under a caller-supplied lock object that
 * guards the status fields. begin starts the secondary before the primary. The running, complete
 * and cleared states come from the primary only, and the secondary is cleared once the primary
 * succeeds unless it has already completed. Permission checks and outcomes go to an optional
 * parent coordinator, so nested coordinators form a chain up to getRoot. setRequests must be
 * called before begin, clear, pause or isResourceSet, which call both requests directly.
 */
package evlenia;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public class PairedRequestCoordinator implements RequestCoordinator, Request {

    /**
     * True only while begin runs. A reentrant clear on the same thread resets it, which stops
     * begin from starting the primary.
     */
    @GuardedBy("requestLock")
    public boolean inBegin;

    @Nullable
    public final RequestCoordinator parentCoordinator;
    public volatile Request primaryRequest;

    @GuardedBy("requestLock")
    public RequestCoordinator.RequestState primaryStatus;
    public final Object requestLock;
    public volatile Request secondaryRequest;

    @GuardedBy("requestLock")
    public RequestCoordinator.RequestState secondaryStatus;

    /**
     * Both states start as CLEARED, so isCleared is true before the first begin.
     */
    public PairedRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parentCoordinator) {
        RequestCoordinator.RequestState clearedState = RequestCoordinator.RequestState.CLEARED;
        this.primaryStatus = clearedState;
        this.secondaryStatus = clearedState;
        this.requestLock = requestLock;
        this.parentCoordinator = parentCoordinator;
    }

    public void setRequests(Request primary, Request secondary) {
        this.primaryRequest = primary;
        this.secondaryRequest = secondary;
    }

    @Override // evlenia.Request
    public void begin() {
        synchronized (this.requestLock) {
            this.inBegin = true;
            try {
                // The secondary is skipped once the primary has succeeded, because canSetImage
                // would refuse it then. It is also skipped while already running, so a repeated
                // begin does not restart it.
                if (this.primaryStatus != RequestCoordinator.RequestState.SUCCESS && this.secondaryStatus != RequestCoordinator.RequestState.RUNNING) {
                    this.secondaryStatus = RequestCoordinator.RequestState.RUNNING;
                    this.secondaryRequest.begin();
                }
                // Checking inBegin again catches a clear triggered from inside
                // secondaryRequest.begin. Java monitors are reentrant, so clear can run on this
                // thread and reset the flag, and the primary is then not started.
                if (this.inBegin && this.primaryStatus != RequestCoordinator.RequestState.RUNNING) {
                    this.primaryStatus = RequestCoordinator.RequestState.RUNNING;
                    this.primaryRequest.begin();
                }
            } finally {
                // Reset in finally so that an exception from either begin call cannot leave the
                // flag set.
                this.inBegin = false;
            }
        }
    }

    @Override // evlenia.Request
    public void clear() {
        synchronized (this.requestLock) {
            this.inBegin = false;
            // Both states are set to CLEARED before the requests' own clear calls, so any
            // callbacks those calls trigger already see the cleared state.
            RequestCoordinator.RequestState clearedState = RequestCoordinator.RequestState.CLEARED;
            this.primaryStatus = clearedState;
            this.secondaryStatus = clearedState;
            this.secondaryRequest.clear();
            this.primaryRequest.clear();
        }
    }

    @Override // evlenia.RequestCoordinator
    public RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.requestLock) {
            // Walks up the parent chain; the topmost coordinator, which has no parent, is the
            // root.
            RequestCoordinator parent = this.parentCoordinator;
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override // evlenia.Request
    public boolean isComplete() {
        boolean z;
        synchronized (this.requestLock) {
            z = this.primaryStatus == RequestCoordinator.RequestState.SUCCESS;
        }
        return z;
    }

    @Override // evlenia.Request
    public boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            z = this.primaryStatus == RequestCoordinator.RequestState.RUNNING;
        }
        return z;
    }

    @Override // evlenia.Request
    public boolean isCleared() {
        boolean z;
        synchronized (this.requestLock) {
            z = this.primaryStatus == RequestCoordinator.RequestState.CLEARED;
        }
        return z;
    }

    @Override // evlenia.RequestCoordinator
    public boolean canNotifyStatusChanged(Request request) {
        boolean z;
        synchronized (this.requestLock) {
            // Only the primary may report status changes, never while it is paused, and only if
            // the parent allows it.
            z = parentCanNotifyStatusChanged() && request.equals(this.primaryRequest) && this.primaryStatus != RequestCoordinator.RequestState.PAUSED;
        }
        return z;
    }

    @Override // evlenia.Request
    public void pause() {
        synchronized (this.requestLock) {
            // A request is paused and marked PAUSED only if its state does not report complete, so
            // completed states are kept.
            if (!this.secondaryStatus.isComplete()) {
                this.secondaryStatus = RequestCoordinator.RequestState.PAUSED;
                this.secondaryRequest.pause();
            }
            if (!this.primaryStatus.isComplete()) {
                this.primaryStatus = RequestCoordinator.RequestState.PAUSED;
                this.primaryRequest.pause();
            }
        }
    }

    @Override // evlenia.RequestCoordinator
    public boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.requestLock) {
            // The primary may always set its image if the parent allows it. The secondary may do
            // so only until the primary has succeeded, so a late secondary result cannot replace
            // the primary's.
            z = parentCanSetImage() && (request.equals(this.primaryRequest) || this.primaryStatus != RequestCoordinator.RequestState.SUCCESS);
        }
        return z;
    }

    @Override // evlenia.Request
    public boolean isEquivalentTo(Request request) {
        boolean z = false;
        // Two coordinators are equivalent when their primaries are equivalent and their
        // secondaries are equivalent, where null matches only null. Any other Request type is
        // never equivalent.
        if (request instanceof PairedRequestCoordinator) {
            PairedRequestCoordinator pairedRequestCoordinator = (PairedRequestCoordinator) request;
            if ((this.primaryRequest == null ? pairedRequestCoordinator.primaryRequest == null : this.primaryRequest.isEquivalentTo(pairedRequestCoordinator.primaryRequest)) && (this.secondaryRequest == null ? pairedRequestCoordinator.secondaryRequest == null : this.secondaryRequest.isEquivalentTo(pairedRequestCoordinator.secondaryRequest))) {
                z = true;
            }
        }
        return z;
    }

    @Override // evlenia.RequestCoordinator
    public void onRequestFailed(Request request) {
        synchronized (this.requestLock) {
            // Only a primary failure is passed to the parent, reported with this coordinator as
            // the failed request. Any other request is treated as the secondary, and its failure
            // stays local.
            if (request.equals(this.primaryRequest)) {
                this.primaryStatus = RequestCoordinator.RequestState.FAILED;
                RequestCoordinator parent = this.parentCoordinator;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
            } else {
                this.secondaryStatus = RequestCoordinator.RequestState.FAILED;
            }
        }
    }

    @Override // evlenia.RequestCoordinator, evlenia.Request
    public boolean isResourceSet() {
        boolean z;
        synchronized (this.requestLock) {
            // True if either request has a resource; canNotifyCleared uses this to refuse clear
            // notices while either request holds one.
            z = this.secondaryRequest.isResourceSet() || this.primaryRequest.isResourceSet();
        }
        return z;
    }

    @Override // evlenia.RequestCoordinator
    public void onRequestSuccess(Request request) {
        synchronized (this.requestLock) {
            // A secondary success only updates the secondary's state. Any other request counts as
            // the primary: it is marked SUCCESS and reported to the parent, and then a secondary
            // that has not completed is cleared while its stored state is left unchanged.
            if (request.equals(this.secondaryRequest)) {
                this.secondaryStatus = RequestCoordinator.RequestState.SUCCESS;
                return;
            }
            this.primaryStatus = RequestCoordinator.RequestState.SUCCESS;
            RequestCoordinator parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
            if (!this.secondaryStatus.isComplete()) {
                this.secondaryRequest.clear();
            }
        }
    }

    @Override // evlenia.RequestCoordinator
    public boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (this.requestLock) {
            // Only the primary may notify a clear, only when neither request has a resource set,
            // and only if the parent agrees.
            z = parentAllowsFallbackChange() && request.equals(this.primaryRequest) && !isResourceSet();
        }
        return z;
    }

    @GuardedBy("requestLock")
    public final boolean parentAllowsFallbackChange() {
        RequestCoordinator parent = this.parentCoordinator;
        return parent == null || parent.canNotifyCleared(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanNotifyStatusChanged() {
        RequestCoordinator parent = this.parentCoordinator;
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanSetImage() {
        RequestCoordinator parent = this.parentCoordinator;
        return parent == null || parent.canSetImage(this);
    }
}

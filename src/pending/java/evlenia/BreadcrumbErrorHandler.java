/*
 * Handles a failed breadcrumb registration by logging one fixed message, ignoring the error
 * details, even when they are null.
 */
package evlenia;

import androidx.annotation.Nullable;

public class BreadcrumbErrorHandler implements ErrorHandler {

    @Override
    public void onError(@Nullable ErrorInfo err) {
        Logger3.getInstance().log("Could not register handler for breadcrumbs events.");
    }
}

package evlenia

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>
/**
 * @param mainThreadExecutor Optional executor for the main thread.
 * @param backgroundThreadExecutor Executor for background work.
 * @param diffCallback Diff callback used for comparing items.
 */
constructor(
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor, val diffCallback: DiffUtil.ItemCallback<T>
) {

    /** Builder class for [AsyncDifferConfig].  */
    class Builder<T>
    /**
     * Creates a new builder for [AsyncDifferConfig].
     *
     * @param mDiffCallback The [DiffUtil.ItemCallback] instance to compare items in the list.
     */
        (private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null

        /**
         * Set the main thread executor.
         *
         * @param executor The executor that runs on the main thread.
         *
         * @return this
         */
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            this.mainThreadExecutor = executor
            return this
        }

        /**
         * Set the background executor.
         *
         * @param executor The background executor.
         *
         * @return this
         */
        fun setBackgroundExecutor(executor: Executor?): Builder<T> {
            this.backgroundExecutor = executor
            return this
        }

        /**
         * Creates the configuration. If no background executor was set, a shared
         * fixed pool of two threads is used.
         *
         * @return The configuration.
         */
        fun build(): AsyncDifferConfig<T> {
            if (backgroundExecutor == null) {
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = defaultExecutor
            }

            return AsyncDifferConfig(mainThreadExecutor, backgroundExecutor!!, mDiffCallback)
        }

        companion object {
            private val lock = Any()
            private var defaultExecutor: Executor? = null
        }
    }


}

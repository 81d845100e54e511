/*
 * Shares one main-thread scope whose supervisor job stops one child's failure from cancelling the
 * others.
 */
package evlenia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineHolder {

    private val supervisorJob = SupervisorJob()

    val appScope = CoroutineScope(Dispatchers.Main + supervisorJob)

}

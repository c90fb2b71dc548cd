package tasks

import app.prefs.SuspendTask
import app.repo.VersionChecker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The drawer's and settings' update check (DeferredTask kind 24): SuspendTask's case [kind] (8) on
 * [checker], under the three-argument shape of that call.
 */
@Suppress("UNUSED_PARAMETER")
class UpdateBlock(private val checker: VersionChecker, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTask(checker, kind).invoke(scope)
    }
}

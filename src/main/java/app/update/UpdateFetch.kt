package app.update

import app.repo.VersionChecker
import app.runtime.UpdateChecker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendTask case 8's fetch, run on the IO dispatcher: the version the update server publishes, null
 * when it cannot be reached (VersionFetchCoroutine's body under the name Kotlin callers use).
 */
@Suppress("UNUSED_PARAMETER")
class UpdateFetch(private val checker: UpdateChecker, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> VersionInfo? {

    override suspend fun invoke(scope: CoroutineScope): VersionInfo? = VersionChecker.checkForUpdate(checker)
}

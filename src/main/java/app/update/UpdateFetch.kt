package app.update

import app.repo.VersionChecker
import app.sync.AppVersion
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendTask case 8's fetch, run on the IO dispatcher: the version the update server publishes, null
 * when it cannot be reached (VersionFetchCoroutine's body under the name Kotlin callers use).
 */
@Suppress("UNUSED_PARAMETER")
class UpdateFetch(private val checker: VersionChecker, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> AppVersion? {

    override suspend fun invoke(scope: CoroutineScope): AppVersion? = VersionChecker.checkForUpdate(checker)
}

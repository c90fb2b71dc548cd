// Name the shrinker gave kotlinx.coroutines.Job: of() shows a real job under this name (it hands
// every member to it).
package N3

import kotlinx.coroutines.Job

interface W_2 : Job, W.Real {
    companion object {
        @JvmStatic
        fun of(job: Job): W_2 = job as? W_2 ?: Of(job)
    }

    private class Of(private val job: Job) : W_2, Job by job {
        override fun real(): Any = job
    }
}

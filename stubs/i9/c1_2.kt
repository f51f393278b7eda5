// Stand-in for the minified name i9.c1_2 (kotlinx.coroutines.Job); its a_2.a is the compiled
// default-argument form of Job.cancel(cause), handed on to the real Job.
package i9

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class c1_2 {
    object a_2 {
        fun a(job: Job, cause: CancellationException?, mask: Int, marker: Any?) = job.cancel(cause)
    }
}

// Stand-in for kotlinx.coroutines' shrunk names: a completable job (what SupervisorJob and Job() return).
package kotlinx.coroutines

@OptIn(InternalCoroutinesApi::class)
class oooo(private val job: CompletableJob) : CompletableJob by job

// Left out of the build: branches of AdRequestTrackingCallback.invoke that no app code reaches
// (only branch 0 is ever built); they call kotlinx.coroutines internals
// (kotlinx.coroutines.sync.b, SemaphoreAndMutexImpl) that are not public.
package com.video.player.hd.allformat.manger.advertising

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

private fun AdRequestTrackingCallbackHolderBranches(payload: Any?, branch: Int, p1: Any?) {
        when (branch) {
            1 -> {
                // Every branch except 0 casts p1 to Throwable, which throws if p1 is null or of
                // another type.
                val error = p1 as Throwable
                (payload as kotlinx.coroutines.sync.b).invoke(error)
            }

            else -> {
                val error = p1 as Throwable
                (payload as SemaphoreAndMutexImpl).release()
            }
        }
}

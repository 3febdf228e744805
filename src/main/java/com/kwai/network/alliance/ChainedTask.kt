/*
 * Walks a list of Task2 steps through one iterator. runNext takes the next step into current and
 * starts it, passing a ChainCallback built from this chain, the caller's callback, the context and
 * the iterator. When the iterator is empty, runNext reports completion and resets. Steps must be
 * added with addStep before run is called.
 */
package com.kwai.network.alliance

import java.util.LinkedList

internal class ChainedTask<T : Input , R>(
    internal val executor: TaskExecutor?
) : Task2<T, R> {

    @Volatile
    private var running = false
    private val steps = LinkedList<Task2<T, R>>()
    private var current: Task2<T, R>? = null
    private var context: ChainContext? = null


    override fun getTag(): String = "AdProcess-AdProcessChained"

    override fun run(context: ChainContext, callback: Callback) {
        this.context = context
        runNext(steps.iterator(), context, callback)
    }

    fun addStep(step: Task2<T, R>?) {
        if (step != null) {
            steps.add(step)
        }
    }

    fun runStep(chainContext: ChainContext, callback: Callback, iterator: Iterator<Task2<T, R>>) {
        getTag()
        executor?.isAvailable()
        val task = current
        task?.run(chainContext, ChainCallback(this, callback, chainContext, iterator))
    }

    fun runNext(iterator: Iterator<Task2<T, R>>, chainContext: ChainContext, callback: Callback) {
        if (iterator.hasNext()) {
            current = iterator.next() as Task2<T, R>
            // With no executor the step starts inline through runStep, which reads the current
            // value set just above.
            executor?.run(ChainStep( this, chainContext, callback, iterator))
                ?: runStep(chainContext, callback, iterator)
        } else {
            // Completion reports the state of the context stored by run. The state's value and
            // error are then cleared and steps emptied, so the steps do not run again unless they
            // are added anew.
            callback.onComplete(context?.state, null)
            val state = chainContext.state
            if (state != null) {
                state.value = null
                state.error = null
            }
            steps.clear()
        }
    }
}

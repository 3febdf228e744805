/*
 * Runs DSL tasks by lexing, parsing and executing each against one shared NeoEnvironment, and
 * keeps the Registers they build, whose event table maps ad activity lifecycle events to handlers.
 * initialize posts initNeoTasks, which fetches the selected configs and sideloads each one;
 * sideload, load and event dispatch all run through post on one shared single-thread executor.
 * generation ties queued event dispatches to the register set that was current when they were
 * posted, and load or a sideload replacement bumps it so stale dispatches are dropped. Timing and
 * error counters filled by execute, runIfCurrent and onError are reported when the ad activity is
 * destroyed.
 */
package com.kwai.network.alliance

import android.content.SharedPreferences
import android.os.Debug
import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.PrintWriter
import java.io.StringReader
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class NeoKwaiCollector : AdActivityLifecycleListener {
    /**
     * When true, the destroy-time performance report leaves out error_count and error_msg.
     */
    var suppressErrorInfo = false
    /**
     * execCount and execNanos are summed by runIfCurrent only for runs that took between 0 and 10
     * seconds of thread CPU time.
     */
    var execCount = 0L
    var execNanos = 0L
    var parseNanos = 0L
    var loadNanos = 0L
    var loadCount = 0L
    var loadBytes = 0L
    /**
     * Holds the absolute thread CPU time read after the last posted run, not a sum.
     */
    var threadNanos = 0L
    var errorCount = 0L
    var lastError: String? = null
    var lastThrowable: Throwable? = null
    var errorRecorder: ErrorRecorder? = null
    var registers = Registers()
    var baseTasks: Collection<NeoTask>? = Collections.emptyList()
    /**
     * A key mapped to false makes execute skip that task; keys that are absent run.
     */
    var taskSwitches = HashMap<String, Boolean>()
    /**
     * Tasks added by sideload, keyed by task key; load clears them and a replaced key triggers a
     * full rebuild in doSideload.
     */
    var sideloadedTasks = HashMap<String, NeoTask>()
    var extraTasks = HashMap<String, NeoTask>()
    var neoTaskConfigs = HashMap<String, String>()
    /**
     * Captured by post when a check is requested; runIfCurrent drops the task if this has moved on
     * since.
     */
    @Volatile
    var generation = 0
    val environment = NeoEnvironment(NeoEnvironment.DEFAULT)
    val configStore: NeoPreferenceModule

    init {
        NeoBaseModule.register(environment)
        NeoStateModule.register(environment)
        NeoExtensionModule.register(environment)
        NeoExtensionModule.register(environment)
        // Backs configStore with the "alliance_sp_neo_config" preferences, registered into the
        // environment next.
        val preferences: SharedPreferences = SharedPreferencesFactory.get("alliance_sp_neo_config")
        configStore = NeoPreferenceModule(preferences)
        configStore.register(environment)
        taskSwitches["eveFunnelDslConfig"] = false
    }

    private fun initNeoTasks() {
        Logger.log("Neo-KwaiCollector", "initNeoTasks")
        // Fetches only while empty, so once configs exist, the repeated initialize calls that
        // execute makes do not fetch or sideload again.
        if (neoTaskConfigs.isEmpty()) {
            neoTaskConfigs = NeoKSwitchHelper.getNeoKSwitchTasks()
            for (entry in neoTaskConfigs.entries) {
                val param = JSONObject()
                // Each task gets its own random track_id, shared by its load_start and load_finish
                // reports.
                CommonUtils.putString(param, "track_id", UUID.randomUUID().toString())
                CommonUtils.putString(param, "url", entry.key)
                CommonUtils.putString(param, "msg", entry.value)
                (ReporterHolder.reporter as EventReporter).report("ad_neo_dsl_load_start", param)
                try {
                    // sideload only posts the work, so this catch sees only errors raised while
                    // building or posting the task; load failures are reported later by doSideload
                    // through the callback params.
                    sideload(NeoTask(entry.key, entry.value), NeoTaskLoadCallback(this, entry, param))
                } catch (e: Exception) {
                    onError("fail to initNeoTasks:${entry.key}", e)
                    CommonUtils.putInt(param, "success", 0)
                    CommonUtils.putString(param, "error_message", "exception:${e.message}")
                    (ReporterHolder.reporter as EventReporter).report("ad_neo_dsl_load_finish", param)
                }
            }
        }
    }

    override fun onAdActivityDestroy() {
        Logger.info("Neo-KwaiCollector", "onAdActivityDestroy: ")
        dispatchEvent(AppEventHandler.AppEvent.onAdActivityDestroy, null)
        // Without at least one timed run, only the event dispatch happens and no performance
        // report is sent.
        if (execCount < 1L) return

        JSONObject().apply {
            CommonUtils.putLong(this, "exec_count", execCount)
            CommonUtils.putLong(this, "exec_nanos", execNanos)
            CommonUtils.putLong(this, "thread_nanos", threadNanos)
            CommonUtils.putLong(this, "parse_nanos", parseNanos)
            CommonUtils.putLong(this, "load_nanos", loadNanos)
            CommonUtils.putLong(this, "load_count", loadCount)
            CommonUtils.putLong(this, "load_bytes", loadBytes)
            CommonUtils.putLong(this, "maint_nanos", Debug.threadCpuTimeNanos())
            if (!suppressErrorInfo) {
                CommonUtils.putLong(this, "error_count", errorCount)
                // Joins the last message with the last throwable and one level of cause; for
                // example "sideload fail" with IllegalStateException("x") and no cause gives
                // "sideload fail\n Caused by IllegalStateException: x". With no throwable the
                // message stands alone.
                CommonUtils.putString(this, "error_msg", lastError.let { message ->
                    lastThrowable?.let { throwable ->
                        "$message\n Caused by ${throwable.javaClass.simpleName}: ${throwable.message}${
                            throwable.cause?.let { cause ->
                                "\n  Cause by ${cause.javaClass.simpleName}: ${cause.message}"
                            } ?: ""
                        }"
                    } ?: message
                })
            }
        }.also { (ReporterHolder.reporter as EventReporter).report("ad_neo_dsl_performance", it) }
    }

    @Synchronized
    fun initialize() {
        Logger.log("Neo-KwaiCollector", "init")
        // builtinsInitialized lives in the companion, so NeoBaseModule.initialize runs once per
        // process, not once per instance.
        if (!builtinsInitialized) {
            NeoBaseModule.initialize()
            builtinsInitialized = true
        }
        val store = configStore
        // The launch id is written to preferences at most once per config store.
        if (!store.launchIdSaved) {
            store.preferences.edit().putInt("__launchid", store.launchId).apply()
            store.launchIdSaved = true
        }
        // Config fetching runs off the caller's thread.
        CommonUtils.execute(Runnable { initNeoTasks() })
    }

    @Synchronized
    fun reset() {
        NeoObjectCache.cache.clear()
        NeoStateModule.reset()
    }

    @Synchronized
    fun load(collection: Collection<NeoTask>): Any? {
        // Caches and state are cleared before running; if execute throws, baseTasks, sideloaded
        // tasks, registers and generation stay as they were, though the reset has already
        // happened.
        reset()
        val newRegisters = Registers()
        val result = execute(collection, newRegisters)
        this.baseTasks = collection
        // The new base set replaces everything sideloaded before it.
        sideloadedTasks.clear()
        updateRegisters(newRegisters)
        // Bumping generation drops any event dispatch queued against the old registers.
        generation++
        return result
    }

    override fun onAdActivityCreate() {
        Logger.log("Neo-KwaiCollector", "onAdActivityCreate: ")
        dispatchEvent(AppEventHandler.AppEvent.onAdActivityCreate, null)
    }

    override fun onAdActivityStart() {
        Logger.log("Neo-KwaiCollector", "onAdActivityStart: ")
        dispatchEvent(AppEventHandler.AppEvent.onAdActivityStart, null)
    }

    override fun onAdActivityStop() {
        Logger.log("Neo-KwaiCollector", "onAdActivityStop: ")
        dispatchEvent(AppEventHandler.AppEvent.onAdActivityStop, null)
    }

    @Synchronized
    private fun doSideload(task: NeoTask, callback: LoadCallback?) {
        val loadError: Exception? = try {
            // Re-sending a task equal to the stored one runs nothing and goes straight to the
            // callback's success path.
            if (sideloadedTasks.containsKey(task.key)) {
                if (sideloadedTasks[task.key] != task) {
                    val previous = sideloadedTasks[task.key]!!
                    sideloadedTasks[task.key] = task
                    try {
                        // A changed task for a known key rebuilds from nothing: base tasks first,
                        // then all sideloaded tasks, the new one included, on fresh registers.
                        reset()
                        val newRegisters = Registers()
                        val tasks = this.baseTasks
                        if (tasks != null) {
                            execute(tasks, newRegisters)
                        }
                        execute(sideloadedTasks.values, newRegisters)
                        updateRegisters(newRegisters)
                    } catch (e: Exception) {
                        // On failure the previous task is put back and the error is rethrown, so
                        // registers and generation stay unchanged.
                        sideloadedTasks[task.key] = previous
                        throw e
                    }
                    generation++
                }
            } else {
                // A new key runs only the new task on registers built from the current ones, and
                // the task is recorded only after it ran without error.
                val newRegisters = Registers(registers)
                execute(listOf(task), newRegisters)
                updateRegisters(newRegisters)
                sideloadedTasks[task.key] = task
            }
            // Without a callback a successful load returns quietly; failures still reach onError
            // below.
            if (callback == null) {
                return
            }
            null
        } catch (e1: Exception) {
            e1
        }
        val failure: Exception = loadError ?: run {
            // Only NeoTaskLoadCallback is accepted here; any other LoadCallback makes this cast
            // throw.
            val loadCallback = callback as NeoTaskLoadCallback
            try {
                loadCallback.onSuccess()
                // An exception from onSuccess is treated as a load failure and reported like one.
                return
            } catch (e1: Exception) {
                e1
            }
        }
        onError("sideload fail", failure)
        if (callback != null) {
            val loadCallback = callback as NeoTaskLoadCallback
            Logger.error("Neo-KwaiCollector", "sideload fail: ${loadCallback.entry.key}", failure)
            // The failure is reported on the same params, and so the same track_id, that
            // initNeoTasks used for load_start.
            CommonUtils.putInt(loadCallback.params, "success", 0)
            CommonUtils.putString(loadCallback.params, "error_message", "error:${failure.message}")
            val params = loadCallback.params
            (ReporterHolder.reporter as EventReporter).report("ad_neo_dsl_load_finish", params)
        }
    }

    override fun onAdActivityPause() {
        Logger.log("Neo-KwaiCollector", "onAdActivityPause: ")
        dispatchEvent(AppEventHandler.AppEvent.onAdActivityPause, null)
    }

    // A generation of 0 always runs; any other only while it is still the current one.
    private fun runIfCurrent(taskGeneration: Int, runnable: Runnable) {
        if (taskGeneration == generation || taskGeneration == 0) {
            val threadCpuTimeNanos = Debug.threadCpuTimeNanos()
            try {
                // Exceptions are recorded through onError rather than propagated, so the executor
                // thread keeps running.
                runnable.run()
            } catch (e: Throwable) {
                onError("fail to execute", e)
            }
            threadNanos = Debug.threadCpuTimeNanos()
            val duration = threadNanos - threadCpuTimeNanos
            // Only durations above 0 and under 10,000,000,000 ns are counted; a 3,000,000 ns run
            // adds 1 to execCount and 3,000,000 to execNanos.
            if (duration > 0L && duration < 10000000000L) {
                execCount += 1L
                execNanos += duration
            }
        }
    }

    fun sideload(task: NeoTask, callback: LoadCallback?) {
        // Posted without a generation check, so the sideload runs even if load bumps generation in
        // the meantime.
        post(Runnable { doSideload(task, callback) }, false)
    }

    fun dispatchEvent(event: AppEventHandler.AppEvent, obj: Any?) {
        Objects.toString(event)
        // Handlers are looked up in the registers current at call time; nothing is posted when the
        // event has none.
        val listeners = registers.eventTable.handlers[event]
        if (listeners != null) {
            // obj is held weakly, so a collected target cancels the whole dispatch.
            val ref = if (obj == null) null else WeakReference(obj)
            // Posted with a generation check, so a register change before it runs drops this
            // dispatch.
            post(Runnable { dispatchToHandlers(ref, listeners) }, true)
        }
    }

    fun execute(collection: Collection<NeoTask>, taskRegisters: Registers?): Any? {
        // initialize is called on every execute, which also posts initNeoTasks each time; that
        // method returns early once configs are held.
        initialize()
        var throwable: Exception? = null
        var result: Any? = null
        for (next in collection) {
            if (taskSwitches.containsKey(next.key) && !taskSwitches[next.key]!!) {
                continue
            }
            val context = NeoContext()
            if (taskRegisters != null) {
                if (context.extras == null) {
                    context.extras = HashMap()
                }
                // Each task gets a fresh NeoContext that carries the registers under
                // "__registers__", and currentTaskKey names the running task until it finishes.
                context.extras!!["__registers__"] = taskRegisters
                taskRegisters.currentTaskKey = next.key
            }
            val dsl = next.getDsl()
            // The lexer is built outside the try, so an error here stops the loop at once instead
            // of being deferred.
            val lexer = NeoLexer(dsl, 0, dsl.length, environment)
            try {
                val startTime = Debug.threadCpuTimeNanos()
                val program = NeoProgram.parse(lexer, next.key)
                val parseTime = Debug.threadCpuTimeNanos()
                result = program.execute(context, next.key)
                val duration = Debug.threadCpuTimeNanos() - startTime
                val bytes = dsl.length.toLong()
                // loadNanos covers parse plus execute, and all counters grow only when a task
                // succeeds.
                loadNanos += duration
                parseNanos += parseTime - startTime
                loadCount += 1L
                loadBytes += bytes
            } catch (e: Exception) {
                // A failing task does not stop the loop; later tasks still run, and only the last
                // exception is thrown once all have run.
                throwable = e
            }
            if (taskRegisters != null) {
                taskRegisters.currentTaskKey = null
            }
        }
        if (throwable != null) {
            throw throwable
        }
        // The result is that of the last task that succeeded, or null if none did.
        return result
    }

    private fun dispatchToHandlers(reference: WeakReference<Any>?, listeners: Map<String, List<AppEventHandler>>) {
        val target: Any?
        if (reference == null) {
            target = null
        } else {
            target = reference.get()
            // A target that has been collected skips every handler; a null reference instead
            // passes null to each handler.
            if (target == null) {
                return
            }
        }
        for ((key, handlers) in listeners) {
            for (listener in handlers) {
                try {
                    listener.handle(target, key)
                } catch (e: Exception) {
                    // Each handler's failure is recorded on its own, so the rest still run.
                    onError("[$key]${listener.name} eval fail onAppEvent", e)
                }
            }
        }
    }

    fun onError(message: String, cause: Throwable?) {
        Logger.log("Neo-KwaiCollector", "onError：$message", cause)
        errorCount += 1L
        lastError = message
        lastThrowable = cause
        Logger.log("Neo-KwaiCollector", message, cause)
        val recorder = errorRecorder
        if (recorder != null) {
            // Any ErrorRecorder set here must be a NeoErrorLog, or this cast throws.
            val errorLog = recorder as NeoErrorLog
            errorLog.lastMessage = message
            errorLog.lastCause = cause
            errorLog.lines.add("ERROR: $message")

            if (cause != null) {
                try {
                    val sw = StringWriter()
                    val pw = PrintWriter(sw)
                    cause.printStackTrace(pw)
                    val reader = BufferedReader(StringReader(sw.toString()))
                    pw.close()
                    while (true) {
                        val line = reader.readLine() ?: break
                        // Each stack trace line is stored indented under its ERROR line.
                        errorLog.lines.add("    $line")
                    }
                } catch (ignored: IOException) {}
            }

            // Oldest lines are dropped until at most 100 remain.
            while (errorLog.lines.size > 100) {
                errorLog.lines.poll()
            }
        }

        JSONObject().apply {
            CommonUtils.putString(this, "msg", message)
            val str = Logger.getStackTraceString(cause)
            if (!TextUtils.isEmpty(str)) {
                // The stack trace is added only when Logger yields a non-empty string for the
                // cause.
                CommonUtils.putString(this, "stack_trace", str)
            }
        }.also { (ReporterHolder.reporter as EventReporter).reportError("ad_neo_dsl_error", it) }

        if (cause != null) {
            try {
                ExceptionReporter.report(cause)
            } catch (e: Throwable) {
                // A failure while reporting the exception is only logged, so onError itself does
                // not throw from here.
                Logger.log("Neo-KwaiCollector", "report Exception error", e)
            }
        }
    }

    fun post(task: Runnable, needCheck: Boolean) {
        // A generation of 0 marks the task to run regardless of later generation changes.
        val taskGeneration = if (needCheck) generation else 0
        val taskToSubmit = Runnable { runIfCurrent(taskGeneration, task) }
        // The executor keeps at most 64 waiting tasks and silently discards further submissions.
        getExecutor().execute(taskToSubmit)
    }

    @Synchronized
    fun updateRegisters(newRegistry: Registers) {
        newRegistry.store.items.isEmpty()
        // The hook runs before the swap, so during it registers still holds the old set.
        onRegistersChanged()
        this.registers = newRegistry
    }

    override fun onAdActivityResume() {
        Logger.log("Neo-KwaiCollector", "onAdActivityResume: ")
        dispatchEvent(AppEventHandler.AppEvent.onAdActivityResume, null)
    }

    @Synchronized
    fun onRegistersChanged() {}

    /**
     * Marker type; doSideload casts it to NeoTaskLoadCallback.
     */
    interface LoadCallback

    /**
     * Marker type; onError casts it to NeoErrorLog.
     */
    interface ErrorRecorder

    companion object {
        @JvmField
        var builtinsInitialized = false

        @JvmField
        var instance: NeoKwaiCollector? = null

        @JvmField
        var executor: Executor? = null

        @JvmStatic
        fun getExecutor(): Executor {
            if (executor == null) {
                synchronized(NeoExecutorHolder::class.java) {
                    try {
                        if (executor == null) {
                            // One worker thread handles all posted work in submission order, with
                            // a bounded queue of 64 and DiscardPolicy.
                            executor = ThreadPoolExecutor(
                                1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(64),
                                ThreadPoolExecutor.DiscardPolicy()
                            )
                        }
                    } catch (e: Throwable) {
                        return Executors.newFixedThreadPool(1)
                    }
                }
            }
            return executor!!
        }

        @JvmStatic
        fun getInstance(): NeoKwaiCollector {
            // Lazily creates one shared collector, checking again under the class lock.
            if (instance == null) {
                synchronized(NeoKwaiCollector::class.java) {
                    if (instance == null) {
                        instance = NeoKwaiCollector()
                    }
                }
            }
            return instance!!
        }
    }
}

package androidx.media3.extractor.flac

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import java.util.concurrent.Callable

/**
 * Callback shared by many interfaces; [selector] picks the variant and [target] is the object it
 * acts on. The variants that reach SDK internals are in a_2.library.kt, outside the build.
 */
class a_2(val target: Any, val selector: Int):
    SupportSQLiteOpenHelper.Factory,
    SynchronizationGuard.CriticalSection<Any?>, ComponentFactory<Any?>, Continuation<Any?, Any?>,
    ObjectConstructor<Any?> {
    /**
     * target must be a Context; it is the one used for the new configuration.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        // Only the name and the callback come from the caller's configuration.
        builder.name(configuration.name)
        builder.callback(configuration.callback)
        // The no-backup directory and data loss on recovery are always on, whatever the caller's
        // configuration held.
        builder.noBackupDirectory(true)
        builder.allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(
            builder.build()
        )
    }

    /**
     * Selector 6 cleans up the event store; selectors 5 and 7 and the WorkInitializer walk are in
     * a_2.library.kt.
     */
    override fun execute(): Any? {
        when(selector){
            6->{
                return (target as EventStore).cleanUp()
            }
        }
        throw IllegalArgumentException("selector $selector")
    }

    override fun create(componentContainer: ComponentContainer): Any? {

            when(selector)
            {
                // Selector 14 returns target as the component itself and never reads the
                // container.
                14 ->{
                    return target

                }
            }
        throw IllegalArgumentException("selector $selector")
    }

    /**
     * The incoming task is never read; both paths run their work synchronously, and any exception
     * propagates.
     */
    override fun then(task: Task<Any?>): Any? {
        when(selector)
        {
            17->{
                return (target as Callable<*>).call() as Task<*>?
            }
        }
        (target as Runnable).run()
        // Gives back an already-completed Task so chained work continues immediately.
        return Tasks.forResult<Void?>(null)
    }

    /**
     * The no-argument-constructor variant (selector 22) is in a_2.library.kt; here the instance
     * comes from UnsafeAllocator.
     */
    override fun construct(): Any? {
        val rawType = target as Class<*>
        return try {
            // Any failure from the allocator is rethrown as a RuntimeException naming the type.
            UnsafeAllocator.INSTANCE.newInstance(rawType)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }
}

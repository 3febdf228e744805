// Branches 0 and 1 of u_2.invoke(), moved here unchanged. No app code makes a u_2 with these
// tags, and they call internals of androidx.activity and androidx.work; the build leaves this file out.
package androidx.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.PresetsShortcut
import com.video.player.hd.allformat.databinding.FragmentSearchBrowserBinding
import com.video.player.hd.allformat.ui.fram.SearchBrowserFragment
import com.video.player.hd.allformat.widget.web.WebManger
import java.io.Serializable
import java.util.UUID
import kotlin.Unit

internal fun u_2.invokeUnreached(): Any? = when (X) {
        0 ->{
            with (Y as View) {
                // Branch 0 expects Y to be the view, Z its scroll listener, e0 its layout listener
                // and f0 its attach listener; all three are removed.
                viewTreeObserver.removeOnScrollChangedListener(Z as t)
                removeOnLayoutChangeListener(e0 as s)
                removeOnAttachStateChangeListener(f0 as View.OnAttachStateChangeListener)
            }
            Unit
        }
        1 ->  {
            val TAG = WorkForegroundUpdater.d
                    val id: String = (Z as UUID).toString()
                    val workSpec: WorkSpec? = (Y as WorkForegroundUpdater).c.r(id)
                    // A missing spec or one already in a finished state means the worker has
                    // completed, so promoting it to foreground is rejected.
                    if (workSpec == null || workSpec.state.isFinished()) {
                        throw IllegalStateException(
                            "Calls to setForegroundAsync() must complete before a ListenableWorker"
                                    + " signals completion of work by returning an instance of "
                                    + "Result."
                        )
                    } else {
                        // The foreground state is recorded first, then the service is told to show
                        // the notification for this work's id and generation.
                        Y.b.startForeground(id, e0 as ForegroundInfo)
                        val workGenerationalId: WorkGenerationalId = workSpec.generationalId()
                        val context = f0 as Context
                        val service = SystemForegroundDispatcher.l0
                        val intent:Intent = Intent(context, SystemForegroundService::class.java)
                        // The extras carry everything the service needs to post the notification
                        // and tie it to one generation of the work spec.
                        intent.setAction("ACTION_NOTIFY")
                        intent.putExtra(
                            "KEY_NOTIFICATION_ID",
                            e0.notificationId
                        )
                        intent.putExtra(
                            "KEY_FOREGROUND_SERVICE_TYPE",
                            e0.foregroundServiceType
                        )
                        intent.putExtra("KEY_NOTIFICATION", e0.notification)
                        intent.putExtra(
                            "KEY_WORKSPEC_ID",
                            workGenerationalId.workSpecId
                        )
                        intent.putExtra(
                            "KEY_GENERATION",
                            workGenerationalId.generation
                        )
                        context.startService(intent)
                    }
            // This branch returns null after starting the service.
            null
        }
        else -> null
    }

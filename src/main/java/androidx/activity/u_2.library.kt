// Branch 1 of androidx.activity.u_2.invoke(), moved here unchanged. No app code constructs u_2 with
// tag 1, and it reaches WorkManager internals (WorkForegroundUpdater's and SystemForegroundDispatcher's
// shrunk members), so this file is left out of the build (README.md, "Files left out of the build").
        1 ->  {
            // The branch looks up the work spec by the string form of Z. If that run is still
            // live, it passes e0 to Y's b through startForeground and then notifies
            // SystemForegroundService by intent. Otherwise it throws.
            val TAG = WorkForegroundUpdater.d
                    val id: String = (Z as UUID).toString()
                    val workSpec: WorkSpec? = (Y as WorkForegroundUpdater).c.r(id)
                    // A missing spec or a finished state (in WorkInfo.State, SUCCEEDED, FAILED or
                    // CANCELLED) means the worker has already returned its Result. That case
                    // throws IllegalStateException, so no service intent is sent for that work.
                    if (workSpec == null || workSpec.state.isFinished()) {
                        throw IllegalStateException(
                            "Calls to setForegroundAsync() must complete before a ListenableWorker"
                                    + " signals completion of work by returning an instance of "
                                    + "Result."
                        )
                    } else {
                        Y.b.startForeground(id, e0 as ForegroundInfo)
                        // The generational id is read after startForeground and before the intent
                        // is built. Its spec id and generation are later sent as extras, so the
                        // intent names one exact generation of the work.
                        val workGenerationalId: WorkGenerationalId = workSpec.generationalId()
                        val context = f0 as Context
                        val service = SystemForegroundDispatcher.l0
                        // The intent is explicit for SystemForegroundService with action
                        // ACTION_NOTIFY. It carries five extras: notification id, foreground
                        // service type, the Notification, spec id and generation.
                        val intent:Intent = Intent(context, SystemForegroundService::class.java)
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
            // The branch yields null once the intent is sent. The throw path produces no result.
            null
        }

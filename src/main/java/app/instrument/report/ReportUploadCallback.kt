/*
 * Handles the response to a report upload. When response.c is null and the JSON in response.d has
 * a true "success" flag, it passes each report's a field to InstrumentUtility.a. Kind 0 wraps this
 * in a CrashShieldHandler guard keyed on ANRHandler. Every other kind runs the same body without
 * that guard.
 */
package app.instrument.report

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException

class ReportUploadCallback(
    val validReports: List<InstrumentData>,
    val kind: Int
) : GraphRequest.Callback {

    override fun a(response: GraphResponse) {
        when (kind) {
            0 -> {
                val anrFlag = ANRHandler.a
                if (!CrashShieldHandler.b(ANRHandler::class.java)) {
                    try {
                        try {
                            val error = response.c
                            if (error == null) {
                                val jsonObject = response.d
                                // A null body fails the == true check, and so does {"success":
                                // false}, so no report is touched. If "success" is missing or not
                                // a boolean, getBoolean throws JSONException, which is swallowed
                                // below, again leaving all reports alone.
                                if (jsonObject?.getBoolean("success") == true) {
                                    for (crashData in validReports) {
                                        InstrumentUtility.a(crashData.a)
                                    }
                                    return
                                }
                            }
                        } catch (e: JSONException) {
                        }
                    } catch (th: Throwable) {
                        // Only the guarded branch catches Throwables other than JSONException. In
                        // the else branch they propagate to the caller of a.
                        CrashShieldHandler.a(ANRHandler::class.java, th)
                    }
                }
            }
            else -> {
                // Same check and loop as kind 0, but with no CrashShieldHandler.b gate and no
                // catch beyond JSONException.
                try {
                    val error = response.c
                    if (error == null) {
                        val jsonObject = response.d
                        if (jsonObject?.getBoolean("success") == true) {
                            for (crashData in validReports) {
                                InstrumentUtility.a(crashData.a)
                            }
                            return
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}

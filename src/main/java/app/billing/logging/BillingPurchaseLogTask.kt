/*
 * Runs as a Runnable that passes the billing client version and the context's package name to the
 * a method of InAppPurchaseAutoLogger.a, inside a CrashShieldHandler guard keyed on the
 * InAppPurchaseAutoLogger class. The kind value picks a branch, but zero and every other value run
 * identical code.
 */
package app.billing.logging

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class BillingPurchaseLogTask(
    val billingClientVersion: InAppPurchaseUtils.BillingClientVersion,
    val context: Context,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val logger = InAppPurchaseAutoLogger.a
                // When b returns true for the logger class, the branch is skipped and run does
                // nothing.
                if (!CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        val packageName = context.packageName
                        logger.a(billingClientVersion, packageName)
                    } catch (th: Throwable) {
                        // Any Throwable from reading the package name or from the logger call goes
                        // to CrashShieldHandler.a instead of escaping run.
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, th)
                    }
                }
            }
            else -> {
                val logger = InAppPurchaseAutoLogger.a
                if (!CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        val packageName = context.packageName
                        logger.a(billingClientVersion, packageName)
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, th)
                    }
                }
            }
        }
    }
}

package com.video.player.hd.allformat

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the app the way Android would and prints each screen it reaches
 * (activity, views with ids and texts), saving a PNG of each under target/screens/. The first start
 * goes splash, guide; a later start goes splash, main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val root: File = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
        .firstOrNull { File(it, "src/main/AndroidManifest.xml").isFile } ?: File(".")

    private var shot = 0

    @Test
    fun start() {
        // Hook: the app's own server (stand-in) starts first and the app is pointed at it.
        val server = server.OwnServer(server.OwnServer.defaultDataDir()).start()
        System.setProperty(com.video.player.hd.allformat.manger.ApiUrl.BASE_URL_PROPERTY, server.baseUrl)
        try {
            println("== first start")
            show(launcher())
            show(start(awaitNextScreen(::show)))
            println("== later start")
            show(launcher())
            show(start(awaitNextScreen(::show)))
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity) {
        idle()
        println("-- ${activity.javaClass.name}")
        val decor = activity.window.decorView
        print(decor.findViewById<View>(android.R.id.content)!!, 1)
        val file = File(root, "target/screens/%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        try {
            val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screen: ${file.path}")
        } catch (e: Throwable) {
            println("   no PNG: $e")
        }
    }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            println("   ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    companion object {
        private var providersStartedFor: Application? = null

        /**
         * Starts the activity the manifest names as launcher, as the home screen does; the
         * manifest's content providers are started first, as Android starts them with the app.
         */
        fun launcher(): Activity {
            val app = RuntimeEnvironment.getApplication()
            if (providersStartedFor !== app) {
                providersStartedFor = app
                app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                    Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
                }
            }
            return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        }

        fun start(intent: Intent): Activity {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
        }

        /**
         * The next screen the app opens; a full-screen ad shown on the way is closed, as a user
         * closes it, and [onAd] sees it first.
         */
        fun awaitNextScreen(onAd: (Activity) -> Unit = {}): Intent {
            while (true) {
                val next = awaitNextActivity()
                if (!closeAd(next, onAd)) return next
            }
        }

        /** Shows and closes [next] if it is a full-screen ad, as a user closes it; else false. */
        fun closeAd(next: Intent, onAd: (Activity) -> Unit = {}): Boolean {
            if (next.component?.className != "com.google.android.gms.ads.AdActivity") return false
            val ad = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            idle()
            onAd(ad.get())
            ad.get().finish()
            ad.pause().stop().destroy()
            return true
        }

        /** Runs the main looper (and lets background work finish) until an activity is started. */
        fun awaitNextActivity(seconds: Int = 15): Intent {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            repeat(seconds * 10) {
                idle()
                app.nextStartedActivity?.let { return it }
                Thread.sleep(100)
            }
            throw AssertionError("no activity was started within $seconds s")
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        fun destination(main: Activity): Int? =
            Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).currentDestination?.id
    }
}

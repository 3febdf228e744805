package androidx.activity

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.view.inputmethod.InputMethodManager
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.blankj.utilcode.util.UiMessageUtils
import com.video.player.hd.allformat.textColors
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.advertising.AdAdCheck
import com.video.player.hd.allformat.manger.advertising.AdmobTracker
import com.video.player.hd.allformat.ui.VideoGuideDownloadActivity
import java.lang.reflect.Method
import kotlin.random.Random

class o(val X: Int) : () -> Any? {

    /**
     * Each X selects one unrelated action; X values without their own branch return Unit.
     */
    override fun invoke(): Any? = when (X) {
        0 -> {
            ImmLeaksCleaner.X
            // If any of the three fields is missing, the NoSuchFieldException yields
            // FailedInitialization, so ValidCleaner is only returned when all three exist.
            val cleaner: ImmLeaksCleaner.Cleaner = try {
                InputMethodManager::class.java.getDeclaredField("mServedView")
                    .apply { isAccessible = true }
                InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    .apply { isAccessible = true }
                InputMethodManager::class.java.getDeclaredField("mH")
                    .apply { isAccessible = true }
                ImmLeaksCleaner.ValidCleaner()
            } catch (ignored: NoSuchFieldException) {
                ImmLeaksCleaner.FailedInitialization
            }
            cleaner
        }
        // a value from 65536 up to Int.MAX_VALUE
        1 -> Random.nextInt(2147418112) + 65536
        2 -> true
        3 -> {
            FrameworkSQLiteDatabase.Y
            try {
                // Any reflection failure is swallowed and yields null, so callers must handle a
                // missing method.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    .apply { isAccessible = true }
            } catch (ignored: Throwable) {
                null
            }
        }
        // Uses the return type of the getThreadSession method from branch 3 to find a
        // four-argument beginTransaction; null if that method is absent or any lookup throws.
        4 -> try {
            ((FrameworkSQLiteDatabase.e0 as Lazy<*>).value as Method?)?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.javaPrimitiveType,
                SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType,
                CancellationSignal::class.java
            )
        } catch (ignored: Throwable) {
            null
        }
        5 -> System.currentTimeMillis()
        // the bare references below only make sure the referenced classes are initialized
        6 -> { textColors; Unit }
        7 -> { Ad; Unit }
        8 -> { Ad; Unit }
        9 -> { Ad; Unit }
        10 -> { Ad; Unit }
        11 -> { Ad; Unit }
        12 -> { Ad; Unit }
        13 -> { Ad; Unit }
        14 -> { Ad; Unit }
        15 -> { Ad; Unit }
        16 -> { Ad; Unit }
        17 -> { Ad; Unit }
        18 -> { Ad; Unit }
        19 -> { Ad; Unit }
        20 -> { Ad; Unit }
        // The only branch here that returns a fresh object instead of Unit.
        21 -> { AdmobTracker; AdAdCheck() }
        22 -> { UiMessageUtils.a().b(); Unit }
        23 -> { UiMessageUtils.a().b(); Unit }
        24 -> { UiMessageUtils.a().b(); Unit }
        25 -> { UiMessageUtils.a().b(); Unit }
        26 -> { VideoGuideDownloadActivity.defaultValue; Unit }
        27 -> Unit
        28 -> Unit
        else -> Unit
    }


}

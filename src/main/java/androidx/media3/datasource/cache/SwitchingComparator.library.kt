// Comparisons 2 to 12, 14, 15 and the else branch of androidx.media3.datasource.cache.SwitchingComparator
// .compare(), moved here unchanged with the imports they use. No app code constructs SwitchingComparator,
// and they call shrunk or private members of AppLovin, ExoPlayer 2, Firebase Crashlytics, BidMachine,
// Chartboost and Facebook (several not served), so this file is left out of the build (README.md, "Files
// left out of the build").
import com.applovin.impl.y7
import com.applovin.impl.z7
import com.chartboost.sdk.impl.g4
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.GAMUnitData
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam.VersionManager
import io.bidmachine.ads.networks.gam.versions.VersionWrapper
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean

            /**
             * Cases 2 to 4 and 7 to 12 each cast both arguments and delegate to a static
             * two-argument helper. An element of the wrong type throws ClassCastException before
             * the helper runs.
             */
            2 -> return y7.b(t1 as z7, t2 as z7)
            3 -> return SlowMotionData.Segment.a(t1 as SlowMotionData.Segment, t2 as SlowMotionData.Segment)
            4 -> return com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor.a(t1 as com.google.android.exoplayer2.upstream.cache.CacheSpan, t2 as com.google.android.exoplayer2.upstream.cache.CacheSpan)
            5 -> {
                val f1 = t1 as File
                val f2 = t2 as File
                val charset: Charset = CrashlyticsReportPersistence.e
                // The names are compared in reverse order (f2 against f1), so files sort by name
                // descending. For example, "b.log" comes before "a.log".
                return f2.name.compareTo(f1.name)
            }
            6 -> {
                val f1 = t1 as File
                val f2 = t2 as File
                val charset: Charset = CrashlyticsReportPersistence.e
                val name = f1.name
                val prefixLength = CrashlyticsReportPersistence.f
                // Only the first prefixLength characters of each name are compared, with
                // prefixLength read from CrashlyticsReportPersistence.f. Names that differ only
                // after that point compare as equal. A name shorter than prefixLength throws
                // StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(f2.name.substring(0, prefixLength))
            }
            7 -> return GAMLoader.d(t1 as InternalGAMAd, t2 as InternalGAMAd)
            8 -> return GAMLoader.b(t1 as GAMUnitData, t2 as GAMUnitData)
            9 -> return VersionManager.a(t1 as VersionWrapper, t2 as VersionWrapper)
            10 -> return io.bidmachine.media3.datasource.cache.LeastRecentlyUsedCacheEvictor.a(t1 as io.bidmachine.media3.datasource.cache.CacheSpan, t2 as io.bidmachine.media3.datasource.cache.CacheSpan)
            11 -> return io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment.a(t1 as io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment, t2 as io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData.Segment)
            12 -> return g4.a(t1 as File, t2 as File)
            14 -> {
                val data = t1 as InstrumentData
                val other = t2 as InstrumentData
                val anrFlag: AtomicBoolean = ANRHandler.a
                var result = 0
                // When CrashShieldHandler.b returns true for ANRHandler, no comparison runs and 0
                // is returned. Any Throwable thrown inside is handed to CrashShieldHandler.a and
                // also leaves the result at 0.
                if (!CrashShieldHandler.b(ANRHandler::class.java)) {
                    try {
                        val timestamp = data.g
                        // The order is descending by g because other's value is compared against
                        // data's. For example, data 5 and other 9 gives 1, so the larger value
                        // sorts first. A null on data gives -1, even when other's g is also null.
                        // A null only on other gives 1.
                        result = if (timestamp != null) {
                            val otherTimestamp = other.g
                            otherTimestamp?.compareTo(timestamp) ?: 1
                        } else {
                            -1
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(ANRHandler::class.java, e)
                    }
                }
                return result
            }
            15 -> {
                val data = t1 as InstrumentData
                val other = t2 as InstrumentData
                // The ordering is the same as case 14 but without the shield check. A null g on t1
                // returns -1 before t2 is examined, so two nulls give -1 rather than 0.
                val timestamp = data.g ?: return -1
                val otherTimestamp = other.g ?: return 1
                return otherTimestamp.compareTo(timestamp)
            }
            else -> {
                val data = t1 as ErrorReportData
                val other = t2 as ErrorReportData
                // The same newest-first rule applies to field c. For example, 3 against 7 returns
                // 7.compareTo(3), which is positive, so t1 sorts after t2. A null on t1 returns -1
                // before t2 is read.
                val timestamp = data.c ?: return -1
                val otherTimestamp = other.c ?: return 1
                return otherTimestamp.compareTo(timestamp)
            }

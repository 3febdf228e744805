// Branches 0 to 4, 6 and 18 to 21 of com.google.firebase.sessions.b.invoke(), moved here unchanged,
// with the imports they use. No app code constructs b with these tags (the DAOs use 22 to 26). They
// reach library internals (SessionConfigsSerializer, kotlinx.serialization's JsonElementSerializer
// and shrunk members, Start.io's shrunk ha/q7, which is not served) or, for 6,
// Ad.flushPendingNativeAds, which Ad does not declare; so this file is left out of the build (README.md,
// "Files left out of the build").
import android.view.inputmethod.InputMethodSubtype
import androidx.datastore.core.CorruptionException
import com.google.firebase.sessions.settings.SessionConfigsSerializer
import com.startapp.sdk.internal.ha
import com.startapp.sdk.internal.q7
import com.video.player.hd.allformat.data.ResultStateInfo
import com.video.player.hd.allformat.manger.advertising.Ad
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject

        0->{
            // The exception is cast only to check its type. The result is always the serializer's
            // default value, whatever the error was.
            val corruption = p as CorruptionException
            SessionConfigsSerializer.defaultValue
        }
        1-> ha.a((p as InputMethodSubtype))
        2->  ha.b((p as InputMethodSubtype))
        3->  ha.a((p as String))
        4-> q7.a((p as Boolean))
        6->{
            // The cast rejects any argument that is not a ResultStateInfo. Its contents are never
            // read.
            val resultStateInfo = p as ResultStateInfo
            Ad.flushPendingNativeAds()
            Unit
        }
        18 -> { SerialDescriptorsKt.a((p as ClassSerialDescriptorBuilder)) }
        19-> { SerialDescriptorsKt.b((p as ClassSerialDescriptorBuilder)) }
        20-> { JsonElementSerializer.a((p as ClassSerialDescriptorBuilder)) }
        21-> { JsonObject.a((p as Map.Entry<*, *>)) }

/*
 * Implements five callback interfaces in one class, with owner cast to a different type in each
 * override, so an instance works only through the interface that matches what owner holds. The
 * success callback and the event-listener factory forward owner to w1.a and Util.b. As a node
 * visitor it gathers the raw text of data, comment and CDATA nodes into a StringBuilder; as a node
 * filter it flags and stops at a text node. As a download callback it parses a little-endian
 * weights file into named tensors, renames keys through Model.m, builds a Model and hands it to
 * every task handler in the owner list.
 */
package content

import com.chartboost.sdk.impl.w1
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.OnSuccessListener
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import org.json.JSONObject
import org.jsoup.internal.StringUtil
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeFilter
import org.jsoup.select.NodeVisitor

class MultiHandler(val owner: Any?) : OnSuccessListener<Any>, NodeVisitor, NodeFilter, FileDownloadTask.Callback, EventListener.Factory {
    override fun onSuccess(result: Any?) {
        w1.a(owner as SuccessReceiver, result)
    }

    /**
     * Text is appended in visiting order; TextNode and every other node type add nothing, and
     * depth is ignored.
     */
    override fun a(depth: Int, node: Node) {
        val elementList = Element.h0
        val builder = owner as StringBuilder
        if (node is DataNode) {
            builder.append(node.N())
        } else if (node is Comment) {
            builder.append(node.N())
        } else if (node is CDataNode) {
            builder.append(node.N())
        }
    }

    override fun b(file: File) {
        val map = owner as ArrayList<ModelManager.TaskHandler>
        val keyMap = Model.m
        val weights: HashMap<String, MTensor>? = if (CrashShieldHandler.b(Utils::class.java)) null else {
            try {
                try {
                    val inputStream = FileInputStream(file)
                    // available() is taken as the whole file length, so the file is read with one
                    // readFully call into a buffer of exactly that size.
                    val totalBytes = inputStream.available()
                    val dataInputStream = DataInputStream(inputStream)
                    val allBytes = ByteArray(totalBytes)
                    dataInputStream.readFully(allBytes)
                    dataInputStream.close()
                    // Layout: 4-byte little-endian metadata length, JSON metadata with tensor shapes, then float data
                    if (totalBytes < 4) {
                        return
                    }

                    val metaDataSize = ByteBuffer.wrap(allBytes, 0, 4)
                    metaDataSize.order(ByteOrder.LITTLE_ENDIAN)
                    val metaSize = metaDataSize.int
                    if (totalBytes < 4 + metaSize) {
                        return
                    }

                    val metaText = String(allBytes, 4, metaSize, Charsets.UTF_8)
                    val metaJSONObject = JSONObject(metaText)
                    val metaKeyLength = metaJSONObject.names()
                    val len = metaKeyLength.length()
                    var index = Array<String?>(len) { i -> null }
                    var totalLength = 0
                    for (i in 0 until len) {
                        val key = metaKeyLength.getString(i)
                        index[i] = key
                    }
                    // Because keys are sorted, tensor data must appear in the file in key-name
                    // order; with keys "b" and "a", the floats for "a" are read first.
                    if (len > 1) Arrays.sort(index)

                    val temp = HashMap<String, MTensor>()
                    var start = 4 + metaSize
                    var end: Int
                    var byteBuffer: ByteBuffer?
                    for (i in 0 until len) {
                        val key = index[i]
                        if (key == null) continue
                        val dshape = metaJSONObject.getJSONArray(key)
                        val dim = dshape.length()
                        val shape = IntArray(dim)
                        totalLength = 1
                        for (d in 0 until dim) {
                            shape[d] = dshape.getInt(d)
                            totalLength *= shape[d]
                        }
                        // With metaSize 20 the first tensor starts at byte 24; shape [2, 3] gives
                        // totalLength 6, which is 24 bytes, so end is 48 and the next tensor
                        // starts there.
                        end = start + totalLength * 4
                        if (end > totalBytes) {
                            return
                        }
                        byteBuffer = ByteBuffer.wrap(allBytes, start, totalLength * 4)
                        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val tensor = MTensor(shape)
                        // Copies totalLength floats from the little-endian view into tensor.c,
                        // starting at index 0.
                        byteBuffer.asFloatBuffer()[tensor.c, 0, totalLength]
                        temp[key] = tensor
                        start = end
                    }
                    temp
                } catch (e: Exception) {
                    // Any Exception, such as malformed metadata JSON, also leaves b without
                    // building a model.
                    return
                }
            } catch (throwable: Throwable) {
                CrashShieldHandler.a(Utils::class.java, throwable)
                null
            }
        }
        val convertedWeights: HashMap<String, MTensor>? =
            if (weights == null) null else {
            val newWeights = HashMap<String, MTensor>()
                val weightKeyMap = Model.m
                val keyMapping: Map<String, String>? = (if (CrashShieldHandler.b(Model::class.java)) null else {
                    try {
                        Model.m
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.a(Model::class.java, throwable)
                        null
                    }
                }) as Map<String, String>?
                for (entry in weights.entries) {
                    val newKey: String? =
                        if (keyMapping!!.containsKey(entry.key)) keyMapping[entry.key] else entry.key
                    // A key that maps to null ends b without building a model.
                    if (newKey == null) return
                    newWeights[newKey] = entry.value
                }
            newWeights
        }
        var model: Model? = null
        if (convertedWeights != null) {
            try {
                // If the Model constructor throws, model stays null and b returns before touching
                // any handler.
                model = Model(convertedWeights)
            } catch (e: Exception) {
            }
        }
        if (model == null) return
        for (handler in map) {
            // Each handler is registered under a name built from a, an underscore, d and "_rule";
            // with a as "app" and d as 2 the name is "app_2_rule".
            ModelManager.TaskHandler.Companion.b(
                handler.c,
                StringBuilder().append(handler.a).append('_').append(handler.d).append("_rule").toString(),
                com.google.firebase.remoteconfig.internal.b(28, handler, model))
        }
    }

    override fun create(call: Call): EventListener {
        return Util.b(owner as EventListener, call)
    }

    override fun d(node: Node): NodeFilter.FilterResult {
        val elementList = Element.h0
        // At the first TextNode for which StringUtil.f returns false, the owner AtomicBoolean is
        // set to true and traversal stops; otherwise the flag is left unchanged and traversal
        // continues.
        if (node is TextNode && !StringUtil.f(node.N())) {
            (owner as AtomicBoolean).set(true)
            return NodeFilter.FilterResult.STOP
        }
        return NodeFilter.FilterResult.CONTINUE
    }
}

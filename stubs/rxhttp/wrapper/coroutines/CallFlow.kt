// Stand-in for part of rxhttp (com.github.liujingxing.rxhttp, not served): a cold flow that sends the request when collected and emits its parsed response.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

class CallFlow<T>(callFactory: CallFactory, parser: Parser<T>) : Flow<T> by flow({
    emit(callFactory.toAwait(parser).await())
})

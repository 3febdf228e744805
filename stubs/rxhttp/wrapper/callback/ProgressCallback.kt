// Stand-in for part of rxhttp (com.github.liujingxing.rxhttp, not served): the callback type a progress helper reports to.
package rxhttp.wrapper.callback

interface ProgressCallback

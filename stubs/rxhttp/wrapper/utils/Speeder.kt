// Stand-in for part of rxhttp (com.github.liujingxing.rxhttp, not served): the download-speed holder a progress helper keeps.
package rxhttp.wrapper.utils

class Speeder

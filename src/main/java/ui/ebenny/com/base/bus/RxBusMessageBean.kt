/*
 * Bus message: code names the event, while message and otherInfo carry optional payload.
 */
package ui.ebenny.com.base.bus

class RxBusMessageBean(val code: String?, val message: String? = null, refreshLayout: Any? = null) {
    val otherInfo: Any? = refreshLayout
}

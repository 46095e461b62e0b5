/*
 * Mobile check through RegularUtils.IsTelled: 1, then 3 to 9, then nine digits.
 */
package ui.ebenny.com.util

object Validation {

    fun MatchMobile(mobile: String): Boolean = RegularUtils.IsTelled(mobile)
}

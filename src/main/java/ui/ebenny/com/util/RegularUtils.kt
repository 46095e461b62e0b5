/*
 * Stateless string checks built on anchored regexes, plus an MD5 hex digest; each call compiles
 * its Regex anew.
 */
package ui.ebenny.com.util

import java.security.MessageDigest

object RegularUtils {

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    fun toMD5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** 8-15 characters, letters and digits, both present. */
    fun isPassword(text: String): Boolean = Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,15}$").matches(text)

    /**
     * Eleven digits: a leading 1, then 3 to 9, then nine more digits.
     */
    fun IsTelled(text: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(text)

    fun IsEmailed(text: String): Boolean = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(text)

    /** 15-digit, or 18-digit with a valid check character. */
    fun isCard(text: String): Boolean {
        // Fifteen digits pass with no check character.
        if (Regex("^\\d{15}$").matches(text)) return true
        if (!Regex("^\\d{17}[\\dXx]$").matches(text)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // Each of the first 17 digits is multiplied by its weight and summed; sum % 11 indexes the
        // expected last character, so a sum of 13 gives index 2, 'X'.
        val sum = (0 until 17).sumOf { (text[it] - '0') * weights[it] }
        // uppercaseChar lets a lower-case x match.
        return "10X98765432"[sum % 11] == text[17].uppercaseChar()
    }
}

/*
 * Declares a mutable commentText string property that implementers must provide.
 */
package com.eb.socialfinance.widget.assist

interface DialogFragmentDataCallback {
    var commentText: String
}

/*
 * Pairs a fixed text with a check flag that callers can flip in place.
 */
package com.eb.socialfinance.model.data

class ReportBean (val text: String, var isCheck: Boolean)

package com.eb.socialfinance.model.remote.exception

/**
 * Signals an empty result; failure handling shows no message for it.
 */
class EmptyException : Exception()

// Stand-in for the QQ open SDK's UiError: the error passed to IUiListener.onError (never produced, sign-in is not rebuilt).
package com.tencent.tauth;

/**
 * Has no fields, unlike the SDK's UiError, which carries errorCode, errorMessage and errorDetail.
 */
public class UiError {
}

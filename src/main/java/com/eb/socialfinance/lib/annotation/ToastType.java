/*
 * Toast kind codes: negative for problems, zero normal, one success.
 */
package com.eb.socialfinance.lib.annotation;

public @interface ToastType {
    int ERROR = -2;
    int WARNING = -1;
    int NORMAL = 0;
    int SUCCESS = 1;
}

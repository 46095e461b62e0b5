/*
 * Dagger scope annotation for activity-level bindings, kept at runtime.
 */
package com.eb.socialfinance.lib.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

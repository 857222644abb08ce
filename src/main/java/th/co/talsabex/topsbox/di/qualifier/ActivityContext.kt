/*
 * Dagger qualifier that tags a Context binding as the activity one.
 */
package th.co.talsabex.topsbox.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext

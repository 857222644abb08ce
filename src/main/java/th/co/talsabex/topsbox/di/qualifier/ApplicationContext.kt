/*
 * Dagger qualifier, kept at runtime, that tags the application Context binding.
 */
package th.co.talsabex.topsbox.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext

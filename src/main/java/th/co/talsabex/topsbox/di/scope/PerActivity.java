/*
 * Defines a javax.inject scope annotation, kept at runtime, for marking bindings.
 */
package th.co.talsabex.topsbox.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}

/*
 * Creates CalendarProvider objects for Dagger; they need no dependencies.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

public final class CalendarProvider_Factory implements Factory<CalendarProvider> {
  /**
   * The factory holds no state, so one shared factory serves every caller of create().
   */
  private static final CalendarProvider_Factory INSTANCE = new CalendarProvider_Factory();

  @Override
  public CalendarProvider get() {
    // Each call still makes a new object.
    return new CalendarProvider();
  }

  public static CalendarProvider_Factory create() {
    return INSTANCE;
  }

  public static CalendarProvider newInstance() {
    return new CalendarProvider();
  }
}

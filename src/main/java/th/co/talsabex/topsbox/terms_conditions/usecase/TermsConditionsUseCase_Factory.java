/*
 * Builds TermsConditionsUseCase objects. get() takes a value from the CMSProvider provider and
 * passes it to newInstance, so each call makes a new use case. newInstance can also be called
 * directly with a CMSProvider that is already at hand.
 */
package th.co.talsabex.topsbox.terms_conditions.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.CMSProvider;

public final class TermsConditionsUseCase_Factory implements Factory<TermsConditionsUseCase> {
  private final Provider<CMSProvider> cmsProvider;

  public TermsConditionsUseCase_Factory(Provider<CMSProvider> cmsProvider) {
    this.cmsProvider = cmsProvider;
  }

  @Override
  public TermsConditionsUseCase get() {
    return newInstance(cmsProvider.get());
  }

  public static TermsConditionsUseCase_Factory create(Provider<CMSProvider> cmsProvider) {
    return new TermsConditionsUseCase_Factory(cmsProvider);
  }

  public static TermsConditionsUseCase newInstance(CMSProvider cmsProvider) {
    return new TermsConditionsUseCase(cmsProvider);
  }
}

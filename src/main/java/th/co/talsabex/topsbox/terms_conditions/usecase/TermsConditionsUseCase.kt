/*
 * Chooses a CMS block identifier from a language code, fetches that block through CMSProvider, and
 * maps the returned page to its first item's content.
 */
package th.co.talsabex.topsbox.terms_conditions.usecase

import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject

import tech.valteno.mmonetworking.model.CmsBlockPage

import th.co.talsabex.topsbox.base.provider.CMSProvider

class TermsConditionsUseCase @Inject constructor(
    private val cmsProvider: CMSProvider
) {

    companion object {
        private const val TERMS_EN = "terms_conditions_en"
        private const val TERMS_TH = "terms_conditions_th"
    }

    fun execute(lang: String): Single<String> {
        // The comparison is exact and case-sensitive, so "en", "Th" or any other value loads the
        // Thai block.
        return if (lang == "EN") {
            cmsProvider.getByIdentifier(TERMS_EN).map(EnContentMapper)
        } else {
            cmsProvider.getByIdentifier(TERMS_TH).map(ThContentMapper)
        }
    }

    private object EnContentMapper : Function<CmsBlockPage, String> {
        override fun apply(it: CmsBlockPage): String {
            // An empty items list or null content gives an empty string instead of an error, so
            // the Single still succeeds.
            return it.items.firstOrNull()?.content ?: ""
        }
    }

    /**
     * Same mapping as EnContentMapper.
     */
    private object ThContentMapper : Function<CmsBlockPage, String> {
        override fun apply(it: CmsBlockPage): String {
            return it.items.firstOrNull()?.content ?: ""
        }
    }

}

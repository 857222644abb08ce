/*
 * Shows a pay-at-POS QR code image on a screen whose toolbar has an up button. The view model is
 * created lazily through the injected factory on its first read, which happens in onPostCreate.
 * For this reason, mPayAtPosViewModelFactory must already be set by then.
 */
package th.co.talsabex.topsbox.pos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pay_at_pos.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity

class PayAtPosActivity : BaseActivity() {

  companion object {
    @JvmStatic
    fun newIntent(context: Context): Intent {
      return Intent(context, PayAtPosActivity::class.java)
    }
  }

  @Inject
  lateinit var mPayAtPosViewModelFactory: PayAtPosViewModelFactory
  /**
   * ViewModelProviders keeps one instance per activity across configuration changes, so a rotation
   * reuses the bitmap that was already generated.
   */
  private val viewModelLazy: Lazy<PayAtPosViewModel> = lazy {
    ViewModelProviders.of(this, mPayAtPosViewModelFactory).get(PayAtPosViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pay_at_pos)
    setupToolbar()
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // Binding starts QR generation only when no bitmap exists yet; null emissions are skipped, so
    // the image keeps whatever it last showed.
    viewModel.bindPayAtPosQrLiveData().observe(this, Observer { bitmap ->
      bitmap?.let { imageViewQRCodeContent.setImageBitmap(bitmap) }
    })
  }

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
      title = getString(R.string.pay_at_pos)
      setDisplayHomeAsUpEnabled(true)
    }
  }

  private val viewModel: PayAtPosViewModel
    get() = viewModelLazy.value
}

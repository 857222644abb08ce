/*
 * Builds the navigation requests for the graph's global actions, which any destination can fire.
 * Each companion function returns a NavDirections. Actions without arguments use
 * ActionOnlyNavDirections. The others wrap their strings in private data classes, whose
 * getArguments packs them into a Bundle under fixed keys that the destination must read back under
 * the same names.
 */
package th.co.talsabex.topsbox

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class NavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalStoreEnterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_storeEnterFragment)

    public fun actionGlobalExitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_exitFragment)

    public fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections
        = ActionGlobalResetPasswordFragment(email, resetToken)

    /**
     * Both arguments have defaults, so callers may omit either one. The destination then receives
     * the default literal under that key.
     */
    public fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\"") :
        NavDirections = ActionGlobalPinCreateFragment(email, token)

    public fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        ActionGlobalPinCreateEmailFragment(email, password)
  }

  /**
   * As a data class, two instances built from equal strings compare equal. A fresh Bundle is
   * created on every getArguments call.
   */
  private data class ActionGlobalResetPasswordFragment(
    private val email: String,
    private val resetToken: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_resetPasswordFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("resetToken", this.resetToken)
        return result
      }
  }

  private data class ActionGlobalPinCreateFragment(
    private val email: String = "\"\"",
    private val token: String = "\"\""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_pinCreateFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("token", this.token)
        return result
      }
  }

  private data class ActionGlobalPinCreateEmailFragment(
    private val email: String,
    private val password: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_pinCreateEmailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        return result
      }
  }
}

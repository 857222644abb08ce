/*
 * Event emitted once per OK press; isClicked defaults to true.
 */
package th.co.talsabex.topsbox.launcher_new.relay

data class ForceUpdateRelay (
    val isClicked: Boolean = true
)

// Stand-in for FocusGravity of com.github.iammert:MaterialIntroView (not served by any registry):
// the focus sits on the target's centre.
package co.mobiwise.materialintro.shape;

public enum FocusGravity {
    CENTER
}

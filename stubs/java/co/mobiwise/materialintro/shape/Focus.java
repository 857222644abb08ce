// Stand-in for Focus of com.github.iammert:MaterialIntroView (not served by any registry): the
// focus circle is as small as the target's shorter side.
package co.mobiwise.materialintro.shape;

public enum Focus {
    MINIMUM
}

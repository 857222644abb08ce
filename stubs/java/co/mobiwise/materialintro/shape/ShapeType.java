// Stand-in for ShapeType of com.github.iammert:MaterialIntroView (not served by any registry): the
// focus is a circle.
package co.mobiwise.materialintro.shape;

public enum ShapeType {
    CIRCLE
}

/*
 * Holds transform values whose setters notify the dispatcher with a dotted event name on each
 * assignment, even one that keeps the same value.
 */
package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher

class TransformSettings(private val dispatcher: ImglyEventDispatcher) {
    var aspect = 0f
        set(value) { field = value; dispatcher.triggerEvent(ASPECT) }
    var horizontalFlip = false
        set(value) { field = value; dispatcher.triggerEvent(HORIZONTAL_FLIP) }

    companion object {
        const val ASPECT = "TransformSettings.ASPECT"
        const val HORIZONTAL_FLIP = "TransformSettings.HORIZONTAL_FLIP"
    }
}

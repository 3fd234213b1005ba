/*
 * Keeps a crop aspect view in step with the transform settings. On construction it registers with
 * the dispatcher, which requires an accessor class named after this class. It then copies the
 * aspect to the view and mirrors the view horizontally while flipped.
 */
package ly.img.android.pesdk.ui.panels

import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher
import ly.img.android.pesdk.ui.view.CropAspectView

class TransformToolPanel(
    dispatcher: ImglyEventDispatcher,
    private val settings: TransformSettings,
    private val aspectView: CropAspectView
) {
    init {
        dispatcher.register(this)
    }

    fun onAspectChanged() {
        aspectView.aspect = settings.aspect
    }

    fun updateUi() {
        aspectView.scaleX = if (settings.horizontalFlip) -1f else 1f
    }
}

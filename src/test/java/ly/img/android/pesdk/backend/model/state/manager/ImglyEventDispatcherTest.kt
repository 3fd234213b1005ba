/*
 * Checks how the dispatcher delivers events: synchronously on the triggering thread, deferred to
 * the main looper when triggered from other threads, and on to a panel that follows the settings.
 * Two Listener objects record each delivery as a string naming the path and whether it ran on the
 * main looper.
 */
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Looper.getMainLooper
import android.os.Looper.myLooper
import ly.img.android.events.`$EventCall_UiConfigAspect_CONFIG_DIRTY`
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.ui.panels.TransformToolPanel
import ly.img.android.pesdk.ui.view.CropAspectView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

const val DIRTY = "UiConfigAspect.CONFIG_DIRTY"

class Listener : ArrayList<String>()

/**
 * Named to match the lookup in register and placed in Listener's package. It takes DIRTY both
 * synchronously and on the main thread.
 */
class `$Listener_EventAccessor` : `$EventSet`(), `$EventCall_UiConfigAspect_CONFIG_DIRTY`.Synchrony<Listener>,
    `$EventCall_UiConfigAspect_CONFIG_DIRTY`.MainThread<Listener> {
    override fun getSyncronEventNames() = arrayOf(DIRTY)
    override fun getMainThreadEventNames() = arrayOf(DIRTY)
    override fun `$callEvent_UiConfigAspect_CONFIG_DIRTY`(l: Listener) { l += "sync " + (myLooper() == getMainLooper()) }
    override fun `$callEvent_UiConfigAspect_CONFIG_DIRTY_MAIN_TREAD`(l: Listener) { l += "main " + (myLooper() == getMainLooper()) }
}

@RunWith(RobolectricTestRunner::class)
class ImglyEventDispatcherTest {
    private val dispatcher = ImglyEventDispatcher()
    private val settings = TransformSettings(dispatcher)
    /**
     * Both registrations land in one event set because the key is the runtime class.
     */
    private val listeners = listOf(Listener(), Listener()).onEach(dispatcher::register)

    /**
     * join waits for the synchronous delivery. The main-thread part is posted and has not yet run
     * when this returns.
     */
    private fun triggerOnOtherThread() = Thread { dispatcher.triggerEvent(DIRTY) }.run { start(); join() }

    private fun panelView() = CropAspectView(getApplication()).apply {
        aspect = 9f
        TransformToolPanel(dispatcher, settings, this)
    }

    @Test
    fun synchronousDeliveryRunsAtOnceOnTriggeringThread() {
        // Triggers the ASPECT event, which the listeners' set does not list, so nothing is
        // recorded.
        settings.aspect = 1f
        triggerOnOtherThread()
        listeners.forEach { assertEquals(listOf("sync false"), it) }
    }

    @Test
    fun mainThreadDeliveryRunsOnMainLooper() {
        // The test thread is Robolectric's main looper, so both deliveries run inline and read
        // true.
        dispatcher.triggerEvent(DIRTY)
        triggerOnOtherThread()
        listeners.forEach { assertEquals(listOf("sync true", "main true", "sync false"), it) }
        // Running the queued main-looper task appends the posted delivery as the fourth entry.
        shadowOf(getMainLooper()).idle()
        listeners.forEach { assertEquals("main true", it[3]) }
    }

    @Test
    fun panelFollowsSettings() {
        val view = panelView()
        settings.aspect = 1.5f
        assertEquals(1.5f, view.aspect)
        settings.aspect = 0.75f
        settings.horizontalFlip = true
        assertEquals(listOf(0.75f, -1f), listOf(view.aspect, view.scaleX))
        settings.horizontalFlip = false
        assertEquals(1f, view.scaleX)
    }

    @Test
    fun latePanelGetsAspectOnlyOnceSet() {
        settings.horizontalFlip = true
        val early = panelView()
        // The aspect was never set, so the new panel leaves the view's 9 even though a flip event
        // had already fired.
        assertEquals(9f, early.aspect)
        settings.aspect = 2f
        // A panel built after the aspect was set reads 2 at once, and the earlier panel received 2
        // through the event.
        assertEquals(listOf(2f, 2f), listOf(early.aspect, panelView().aspect))
    }
}

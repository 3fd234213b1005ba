/*
 * Routes named events to registered listeners. Listeners are grouped by runtime class into one
 * event set, which is created by reflection on first registration and shares the names triggered
 * so far. Triggering records the name, finds the matching delivery object and passes it each set
 * that lists the name.
 */
package ly.img.android.pesdk.backend.model.state.manager

import java.util.concurrent.ConcurrentHashMap
import ly.img.android.pesdk.backend.model.EventCall
import ly.img.android.pesdk.utils.ThreadUtils

class ImglyEventDispatcher {
    private val initStates = ConcurrentHashMap.newKeySet<String>()
    private val eventSets = ConcurrentHashMap<Class<*>, `$EventSet`>()

    fun register(listener: Any) {
        val type = listener.javaClass
        eventSets.getOrPut(type) {
            // For a class p.Foo this loads p.$Foo_EventAccessor; if that class is absent,
            // ClassNotFoundException is thrown and the listener is not added.
            val accessor = Class.forName("${type.`package`.name}.\$${type.simpleName}_EventAccessor")
            (accessor.getDeclaredConstructor().newInstance() as `$EventSet`).also { it.initStates = initStates }
        }.add(listener)
    }

    fun triggerEvent(name: String) {
        initStates += name
        // "TransformSettings.ASPECT" becomes "TransformSettings_ASPECT". Loading its class runs
        // the static block that fills eventInterfaces, and getValue throws if nothing was
        // registered under the key.
        val key = name.replace('.', '_')
        if (key !in eventInterfaces) Class.forName("ly.img.android.events.\$EventCall_$key")
        val call = eventInterfaces.getValue(key)
        for (set in eventSets.values) {
            if (name in set.syncronEventNames) call.call(set)
            // Runs inline when already on the main looper; otherwise it is posted and happens
            // later.
            if (name in set.mainThreadEventNames) ThreadUtils.runOnMainThread { call.callInMainThread(set) }
        }
    }

    companion object {
        @JvmField
        val eventInterfaces: MutableMap<String, EventCall> = ConcurrentHashMap()
    }
}

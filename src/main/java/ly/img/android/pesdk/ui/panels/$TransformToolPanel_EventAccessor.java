/*
 * Routes two transform settings events, horizontal flip and aspect, to TransformToolPanel
 * listeners on the main thread. It extends $EventSet and implements the MainThread dispatch
 * interfaces, so the event call classes cast this set and call its $callEvent methods for each
 * panel. No event is handled synchronously, so the synchronous name list is empty.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.pesdk.backend.model.state.manager.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"AccessStaticViaInstance", "WeakerAccess", "UnnecessaryLocalVariable", "SpellCheckingInspection", "unused", "Convert2Diamond", "Code"})
@Deprecated
public class $TransformToolPanel_EventAccessor extends $EventSet implements $EventCall_TransformSettings_HORIZONTAL_FLIP.MainThread<TransformToolPanel>, $EventCall_TransformSettings_ASPECT.MainThread<TransformToolPanel> {
    private final static String[] eventNames = new String[0];
    private final static String[] mainThreadEventNames = new String[]{
            "TransformSettings.HORIZONTAL_FLIP",
            "TransformSettings.ASPECT",
    };

    // Replays an already initialized aspect state to a newly added panel.
    @Override
    public synchronized void add(Object rawObject) {
        final TransformToolPanel object = (TransformToolPanel) rawObject;
        super.add(object);

        // The replay comes after super.add, and onAspectChanged is posted to the main thread like
        // any other main-thread delivery.
        if (initStates.contains("TransformSettings.ASPECT")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onAspectChanged();
                }
            });
        }
    }

    public String[] getSyncronEventNames() {
        return eventNames;
    }

    public String[] getMainThreadEventNames() {
        return mainThreadEventNames;
    }

    @Override
    public void $callEvent_TransformSettings_ASPECT_MAIN_TREAD(TransformToolPanel object) {
        object.onAspectChanged();
    }

    @Override
    public void $callEvent_TransformSettings_HORIZONTAL_FLIP_MAIN_TREAD(TransformToolPanel object) {
        // A horizontal flip only refreshes the panel's UI, while an aspect change goes through
        // onAspectChanged.
        object.updateUi();
    }
}

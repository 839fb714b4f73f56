// Stand-in for CameraX's UseCase, the base of Preview and ImageAnalysis. ProcessCameraProvider
// attaches a use case to the stand-in camera when it is bound and detaches it when unbound.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public abstract class UseCase {
    /** Called by ProcessCameraProvider when this use case is bound for the given owner. */
    public void onAttached(LifecycleOwner owner) {
    }

    /** Called by ProcessCameraProvider when this use case is unbound. */
    public void onDetached() {
    }
}

// Stand-in for CameraX's CameraInfo: flash unit and torch state (see impl.StandInCamera).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();
}

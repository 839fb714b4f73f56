// Part of the CameraX stand-in (not in the real library): the one camera there is, a back camera
// whose frames come from FrameSource. It has a torch: enableTorch switches the torch state, which
// observers of getTorchState() see; focus and metering requests complete at once.
package androidx.camera.core.impl;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.TorchState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class StandInCamera implements Camera, CameraControl, CameraInfo {
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        torchState.setValue(torch ? TorchState.ON : TorchState.OFF);
        return new ImmediateFuture<>(null);
    }

    @Override
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        return new ImmediateFuture<>(null);
    }

    @Override
    public boolean hasFlashUnit() {
        return true;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    /** The camera closes when nothing is bound to it; its torch goes off. */
    public void close() {
        if (!Integer.valueOf(TorchState.OFF).equals(torchState.getValue())) {
            torchState.setValue(TorchState.OFF);
        }
    }
}

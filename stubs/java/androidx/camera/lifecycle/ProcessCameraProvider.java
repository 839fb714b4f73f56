// Stand-in for CameraX's ProcessCameraProvider. No camera device can be had here: the provider
// has one camera, a back camera whose frames come from the image file named by the system property
// camera.stub.image (see androidx.camera.core.impl.FrameSource). Binding attaches the use cases to
// it for a lifecycle owner (unbound again when that owner is destroyed); unbindAll detaches them
// and closes the camera (its torch goes off). Asking for a front camera fails, as on a device
// without one.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.ImmediateFuture;
import androidx.camera.core.impl.StandInCamera;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final StandInCamera camera = new StandInCamera();
    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();
    private final List<LifecycleOwner> observedOwners = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return new ImmediateFuture<>(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle");
        }
        Integer lensFacing = selector.getLensFacing();
        if (lensFacing != null && lensFacing != CameraSelector.LENS_FACING_BACK) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        if (!observedOwners.contains(owner)) {
            observedOwners.add(owner);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindOwner(source);
                }
            });
        }
        for (UseCase useCase : useCases) {
            LifecycleOwner current = bound.get(useCase);
            if (current != null && current != owner) {
                throw new IllegalStateException("Use case already bound to a different lifecycle.");
            }
            if (current == null) {
                bound.put(useCase, owner);
                useCase.onAttached(owner);
            }
        }
        return camera;
    }

    public void unbindAll() {
        List<UseCase> useCases = new ArrayList<>(bound.keySet());
        bound.clear();
        for (UseCase useCase : useCases) {
            useCase.onDetached();
        }
        camera.close();
    }

    private void unbindOwner(LifecycleOwner owner) {
        observedOwners.remove(owner);
        List<UseCase> useCases = new ArrayList<>();
        for (Map.Entry<UseCase, LifecycleOwner> entry : bound.entrySet()) {
            if (entry.getValue() == owner) {
                useCases.add(entry.getKey());
            }
        }
        for (UseCase useCase : useCases) {
            bound.remove(useCase);
            useCase.onDetached();
        }
        if (bound.isEmpty()) {
            camera.close();
        }
    }
}

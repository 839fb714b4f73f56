// Stand-in for CameraX's SurfaceRequest: the camera's offer of a stream of preview frames to a
// Preview.SurfaceProvider (a PreviewView). It is active from the binding of the Preview until
// its unbinding, when the cancellation listeners run.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private boolean active = true;
    private final List<Runnable> cancellationListeners = new ArrayList<>();
    private final List<Executor> cancellationExecutors = new ArrayList<>();

    SurfaceRequest() {
    }

    public boolean isActive() {
        return active;
    }

    public void addRequestCancellationListener(Executor executor, Runnable listener) {
        cancellationExecutors.add(executor);
        cancellationListeners.add(listener);
    }

    void cancel() {
        if (!active) {
            return;
        }
        active = false;
        for (int i = 0; i < cancellationListeners.size(); i++) {
            cancellationExecutors.get(i).execute(cancellationListeners.get(i));
        }
    }
}

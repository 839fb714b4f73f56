// Stand-in for CameraX's Preview: while bound, it offers the stand-in camera's frames (see
// impl.FrameSource) to its SurfaceProvider through a SurfaceRequest.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;
    private boolean attached;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (attached) {
            offerSurface();
        }
    }

    @Override
    public void onAttached(LifecycleOwner owner) {
        attached = true;
        offerSurface();
    }

    @Override
    public void onDetached() {
        attached = false;
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    private void offerSurface() {
        if (request != null) {
            request.cancel();
            request = null;
        }
        if (surfaceProvider != null) {
            request = new SurfaceRequest();
            surfaceProvider.onSurfaceRequested(request);
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    /**
     * This stub's builder takes no settings, unlike CameraX's Preview.Builder, which lets a caller
     * set options such as target rotation or resolution before build().
     */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

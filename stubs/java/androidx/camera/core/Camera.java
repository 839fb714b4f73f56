// Stand-in for CameraX's Camera: the bound camera's control and info (see impl.StandInCamera).
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}

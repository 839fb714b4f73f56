// Stand-in for CameraX's ImageInfo: a frame's rotation (the stand-in's frames are upright: 0).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}

// Stand-in for CameraX's MeteringPoint: a point on the preview. The stand-in camera focuses at once
// wherever it is asked (see impl.StandInCamera), so the point keeps no coordinates.
package androidx.camera.core;

public class MeteringPoint {
    MeteringPoint() {
    }
}

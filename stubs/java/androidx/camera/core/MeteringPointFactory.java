// Stand-in for CameraX's MeteringPointFactory: turns view coordinates into a MeteringPoint.
package androidx.camera.core;

public abstract class MeteringPointFactory {
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint();
    }
}

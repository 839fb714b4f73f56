// Stand-in for CameraX's SurfaceOrientedMeteringPointFactory: the factory for a surface of the given
// size (the points it makes keep no coordinates, see MeteringPoint).
package androidx.camera.core;

public class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {
    public SurfaceOrientedMeteringPointFactory(float width, float height) {
    }
}

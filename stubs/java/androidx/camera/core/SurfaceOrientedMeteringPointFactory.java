// Stand-in for CameraX's SurfaceOrientedMeteringPointFactory: normalizes a point by the given size.
package androidx.camera.core;

import android.graphics.PointF;

public class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected PointF convertPoint(float x, float y) {
        return new PointF(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}

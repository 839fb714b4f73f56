// Stand-in for CameraX's ImageProxy: one frame handed to an ImageAnalysis.Analyzer; the analyzer
// must close() it before the next frame comes.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}

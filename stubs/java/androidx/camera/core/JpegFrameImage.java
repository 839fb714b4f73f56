// Part of the CameraX stand-in (not in the real library): one frame of the stand-in camera as an
// android.media.Image in JPEG format (one plane holding the JPEG bytes), inside an ImageProxy.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.impl.FrameSource;

import java.nio.ByteBuffer;

final class JpegFrameImage extends Image {
    private final FrameSource.JpegFrame frame;
    private final long timestamp;
    private final Plane[] planes;

    JpegFrameImage(FrameSource.JpegFrame frame, long timestamp) {
        this.frame = frame;
        this.timestamp = timestamp;
        final ByteBuffer buffer = ByteBuffer.wrap(frame.data).asReadOnlyBuffer();
        this.planes = new Plane[] {
            new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }
        };
    }

    @Override
    public int getFormat() {
        return ImageFormat.JPEG;
    }

    @Override
    public int getWidth() {
        return frame.width;
    }

    @Override
    public int getHeight() {
        return frame.height;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    /**
     * Closing does nothing here, so the planes stay readable. A real android.media.Image throws
     * IllegalStateException from its methods once it is closed.
     */
    @Override
    public void close() {
    }
}

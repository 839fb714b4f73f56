// Part of the CameraX stand-in (not in the real library): where the stand-in camera's frames come
// from. No camera device can be had here, so the camera "sees" the picture in the image file named
// by the system property camera.stub.image; without it (or if the file cannot be decoded) the
// camera delivers no frame, as a camera that isn't streaming.
package androidx.camera.core.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class FrameSource {
    public static final String PROPERTY = "camera.stub.image";

    private FrameSource() {
    }

    /** The current frame, decoded from the file; null when there is none. */
    public static Bitmap decodeFrame() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /** The current frame as a JPEG, as a camera's capture would give it; null when there is none. */
    public static JpegFrame jpegFrame() {
        Bitmap bitmap = decodeFrame();
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
            return null;
        }
        return new JpegFrame(out.toByteArray(), bitmap.getWidth(), bitmap.getHeight());
    }

    public static final class JpegFrame {
        public final byte[] data;
        public final int width;
        public final int height;

        JpegFrame(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }
}

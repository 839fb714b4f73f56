// Stand-in for CameraX's PreviewView: a FrameLayout usable from layouts. When a bound Preview
// offers it the stand-in camera's stream, it shows the camera's frame (the image file named by
// the system property camera.stub.image, see androidx.camera.core.impl.FrameSource) and
// getBitmap() returns that frame; while nothing streams to it, getBitmap() returns null.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.FrameSource;

public class PreviewView extends android.widget.FrameLayout {
    private SurfaceRequest surfaceRequest;
    private ImageView frameView;

    private final Preview.SurfaceProvider surfaceProvider = request -> {
        surfaceRequest = request;
        request.addRequestCancellationListener(new Handler(Looper.getMainLooper())::post, () -> {
            if (surfaceRequest == request) {
                surfaceRequest = null;
                showFrame(null);
            }
        });
        showFrame(FrameSource.decodeFrame());
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public Bitmap getBitmap() {
        if (surfaceRequest == null || !surfaceRequest.isActive()) {
            return null;
        }
        return FrameSource.decodeFrame();
    }

    private void showFrame(Bitmap frame) {
        if (frameView == null) {
            if (frame == null) {
                return;
            }
            frameView = new ImageView(getContext());
            frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        frameView.setImageBitmap(frame);
    }
}

// Stand-in for CameraX's ImageAnalysis. While bound, and while its lifecycle owner is started, it
// hands the stand-in camera's frames (JPEG images of the file in camera.stub.image, see
// impl.FrameSource) to the analyzer on the analyzer's executor, one at a time: the next frame
// comes FRAME_INTERVAL_MS after the previous one is closed (STRATEGY_KEEP_ONLY_LATEST). Without a
// frame file no frame comes.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.camera.core.impl.FrameSource;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final long FRAME_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::deliverFrame;
    private Executor executor;
    private Analyzer analyzer;
    private LifecycleOwner owner;
    private boolean frameOpen;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onAttached(LifecycleOwner owner) {
        this.owner = owner;
        schedule(0);
    }

    @Override
    public void onDetached() {
        owner = null;
        handler.removeCallbacks(nextFrame);
    }

    private void schedule(long delayMs) {
        handler.removeCallbacks(nextFrame);
        handler.postDelayed(nextFrame, delayMs);
    }

    private void deliverFrame() {
        if (owner == null || frameOpen) {
            return;
        }
        FrameSource.JpegFrame frame = null;
        if (analyzer != null
                && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            frame = FrameSource.jpegFrame();
        }
        if (frame == null) {
            schedule(FRAME_INTERVAL_MS);
            return;
        }
        frameOpen = true;
        final Analyzer target = analyzer;
        final ImageProxy proxy = new FrameProxy(new JpegFrameImage(frame, SystemClock.uptimeMillis() * 1_000_000L));
        executor.execute(() -> target.analyze(proxy));
    }

    private final class FrameProxy implements ImageProxy {
        private final JpegFrameImage image;
        private boolean closed;

        FrameProxy(JpegFrameImage image) {
            this.image = image;
        }

        @Override
        public android.media.Image getImage() {
            return closed ? null : image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public void close() {
            if (closed) {
                return;
            }
            closed = true;
            // The proxy may be closed on any thread; the next frame is scheduled on the main looper.
            handler.post(() -> {
                frameOpen = false;
                if (owner != null) {
                    schedule(FRAME_INTERVAL_MS);
                }
            });
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}

// Stand-in for ML Kit's TextRecognition. The on-device model cannot run off a device, so the
// recogniser hands the picture to Tesseract (Debian's tesseract-ocr, `tesseract <png> stdout`):
// off the main thread it writes the bitmap (rotated upright) to a temporary PNG, runs tesseract,
// and completes the Task with the text it read, one block per paragraph (blank-line separated)
// and one line per output line. The Task fails if tesseract cannot be run or reports an error.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TextRecognition {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    /**
     * The options argument is ignored, so every client reads text the same way, whereas ML Kit
     * uses the options to choose which script's recogniser model runs.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return image -> {
            TaskCompletionSource<Text> source = new TaskCompletionSource<>();
            EXECUTOR.execute(() -> {
                try {
                    source.setResult(recognize(image));
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        };
    }

    private static Text recognize(InputImage image) throws IOException, InterruptedException {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }
        File png = File.createTempFile("text-recognition", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("The image could not be written for recognition");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            String output = readAll(process.getInputStream());
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                throw new IOException("Text recognition failed (tesseract exit code " + exitCode + ")");
            }
            return parse(output);
        } finally {
            png.delete();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8.name());
    }

    /** Paragraphs (separated by blank lines) become blocks, their non-empty lines become lines. */
    static Text parse(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        for (String raw : (output.replace("\f", "") + "\n").split("\r?\n", -1)) {
            String line = raw.trim();
            if (line.isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new Text.TextBlock(join(lines), lines));
                    lines = new ArrayList<>();
                }
            } else {
                lines.add(new Text.Line(line));
            }
        }
        StringBuilder text = new StringBuilder();
        for (Text.TextBlock block : blocks) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(block.getText());
        }
        return new Text(text.toString(), blocks);
    }

    private static String join(List<Text.Line> lines) {
        StringBuilder text = new StringBuilder();
        for (Text.Line line : lines) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.getText());
        }
        return text.toString();
    }
}

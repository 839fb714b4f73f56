// Stand-in for ML Kit's TextRecognizer: process() reads the text in an image (see TextRecognition).
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<Text> process(InputImage image);

    /** Releases the recognizer; the stand-in holds nothing of its own, so this does nothing. */
    default void close() {
    }
}

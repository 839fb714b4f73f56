// Stand-in for ML Kit's TextRecognizerOptionsInterface: the options type TextRecognition.getClient takes.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}

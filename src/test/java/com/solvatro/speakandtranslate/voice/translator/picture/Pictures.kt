package com.solvatro.speakandtranslate.voice.translator.picture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A PNG of black words printed on white (needs GraphicsMode NATIVE), as a photo of a page would be. */
fun printedPicture(name: String, vararg lines: String): File {
    val bitmap = Bitmap.createBitmap(1000, 120 + 110 * lines.size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 72f }
    lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 140f + 110 * i, paint) }
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

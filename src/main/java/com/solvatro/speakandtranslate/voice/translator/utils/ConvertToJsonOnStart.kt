/*
 * Marker annotation for classes, kept at runtime so that reflection, as in returnJsonFromPojo, can
 * detect it.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(
    AnnotationRetention.RUNTIME
)
@Target(
    allowedTargets = [AnnotationTarget.CLASS]
)
annotation class ConvertToJsonOnStart

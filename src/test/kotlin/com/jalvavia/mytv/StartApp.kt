/*
 * Draws the app's first screen into a picture. It starts the server, launches the activity through
 * an AppRun, draws the decor view into a bitmap of the view's own size and writes it as PNG. The
 * finally block stops the server even if a step throws.
 */
package com.jalvavia.mytv

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, run by hand (README): with the Xtream stand-in started, launches the launcher
 * activity under Robolectric and leaves a picture of the screen it shows in target/start.png.
 * Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppRun.startServer()
        try {
            val root = AppRun().activity.window.decorView
            // The NATIVE graphics mode makes draw produce real pixels; createBitmap throws if the
            // view still measures zero either way.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality of 100 has no effect.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            AppRun.stopServer()
        }
    }
}

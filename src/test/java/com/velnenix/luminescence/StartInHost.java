package com.velnenix.luminescence;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the program in its host, Robolectric: builds the activity, runs the main looper in real
 * time and saves pictures of the window to target/ (start-logo.png while the logo shows,
 * start.png at the end). Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartInHost {
    /**
     * Draws the view at its current size into a PNG file. The target folder must already exist, or
     * opening the stream fails.
     */
    private static void save(View view, String file) throws Exception {
        // Lays the window out first, as the display would, since the main thread may be busy.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        // The host plays no media: every track is known to the media player shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<main> controller = Robolectric.buildActivity(main.class).create();
        View window = controller.get().getWindow().getDecorView();
        // The run length in seconds comes from the system property "seconds" (for example
        // -Dseconds=10), or is 6 when the property is unset.
        long seconds = Long.getLong("seconds", 6);
        // The logo shows while the activity sets itself up on the main thread, so it is taken
        // from another thread.
        Thread logo = new Thread(() -> {
            try {
                // The menu timer starts just before the logo is shown for three seconds.
                while (main._menugp == null || !main._menugp.getEnabled())
                    Thread.sleep(10);
                // Waiting one second into the three-second logo keeps the picture inside it.
                Thread.sleep(1000);
                save(window, "target/start-logo.png");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        logo.start();
        controller.start().resume().visible();
        // Each round moves the looper's clock 30 ms and sleeps 30 ms, so app time keeps pace with
        // wall time. The default 6 seconds gives about 200 rounds.
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }
        // Waits, with no time limit, until the logo picture has been written.
        logo.join();
        save(window, "target/start.png");
    }
}

// Stand-in for the B4A runtime's SoundPoolWrapper (stubs/): short sounds with Android's SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }

    /** Loads a sound and returns its id for Play. */
    public int Load(String dir, String fileName) throws java.io.IOException {
        return pool.load(File.LocalPath(dir, fileName), 1);
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}

// Stand-in for the B4A runtime's MediaPlayerWrapper (stubs/): plays one track from the assets or
// a folder with Android's MediaPlayer.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private MediaPlayer mp;

    public void Initialize() {
        mp = new MediaPlayer();
    }

    public void Load(String dir, String fileName) throws java.io.IOException {
        mp.reset();
        mp.setDataSource(File.LocalPath(dir, fileName));
        mp.prepare();
    }

    public void Play() {
        mp.start();
    }

    public void Stop() {
        mp.stop();
    }

    public boolean IsPlaying() {
        return mp.isPlaying();
    }

    public void setLooping(boolean looping) {
        mp.setLooping(looping);
    }

    public void SetVolume(float left, float right) {
        mp.setVolume(left, right);
    }
}

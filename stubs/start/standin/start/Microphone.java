// Stand-in for the device's microphone (a Robolectric shadow of MediaRecorder, for the start and
// the tests): a recording holds what the caller says, as text, which the classifier stand-in reads
// back as its transcription. The script's speech line sets it; with nothing said the file is empty.
package standin.start;

import android.media.MediaRecorder;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    /** What the caller says during the next recorded call. */
    public static volatile String speech = "";

    @Implementation
    @Override
    protected void start() {
        super.start();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(speech.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

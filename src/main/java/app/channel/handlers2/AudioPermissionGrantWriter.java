package app.channel.handlers2;

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckAudioPermissionMethodException;

// Sends the audio permission state as the result; fails the emitter if that write throws.
public final class AudioPermissionGrantWriter implements f.b.e_2 {
    public final f.a.c.a.g_2.d_2 $result;
    public final Boolean $isGranted;

    public AudioPermissionGrantWriter(f.a.c.a.g_2.d_2 result, Boolean isGranted) {
        this.$result = result;
        this.$isGranted = isGranted;
    }

    @Override
    public final void a(f.b.c_2 emitter) {
        try {
            // Unlike the pair-based writers, the result is held directly, so no cast can fail. A
            // null $result still throws into the catch.
            $result.c($isGranted);
            ((f.b.b0.e.a.b_2.a) emitter).a();
        } catch (Exception ignored) {
            ((f.b.b0.e.a.b_2.a) emitter).b(MainViewModelUnableToWriteCheckAudioPermissionMethodException.INSTANCE);
        }
    }
}

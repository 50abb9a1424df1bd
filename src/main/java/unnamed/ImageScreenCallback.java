/*
 * One Function2 class serves three callbacks of the cooksnap editor's fragment, chosen by type.
 * Each callback forwards to the fragment's view model, either drawing its screen or passing it a
 * chosen image URI. Each callback returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.torvera.android.ui.views.media.editor.ImageEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mediapicker.MediaPickerResult;

/**
 * The cooksnap editor's callbacks: type 0 draws its content, type 1 takes the media chooser's picked photo and
 * type 2 the image editor's edited one.
 */
public final class ImageScreenCallback implements Function2 {
    public final ProfileImageFragment fragment;
    public final byte type;

    public ImageScreenCallback(ProfileImageFragment fragment, byte type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any type other than 0 or 1 takes the image editor branch.
        switch (this.type) {
            case 0:
                // The first argument is the Composer; the second is not used.
                ProfileImageScreenKt.ProfileImageScreen(this.fragment.getViewModel(), (Composer) first, 0);
                break;
            case 1:
                // The second argument is the chooser's result Bundle. onImageSelected ignores a
                // null URI.
                this.fragment.getViewModel().onImageSelected(MediaPickerResult.Companion.fromBundle((Bundle) second).getImageUri());
                break;
            default:
                // The edited image's URI is read from the editor's result Bundle.
                this.fragment.getViewModel().onImageSelected(ImageEditorFragment.Companion.parseResult((Bundle) second).getUri());
                break;
        }
        return Unit.INSTANCE;
    }
}

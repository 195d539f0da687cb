/*
 * Base for YouTube player screens: each subclass names its player view, and this activity acts as
 * the initialization listener. A fixable start error opens the library's recovery dialog, and any
 * other error shows its text in a long toast.
 */
package base;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.lanbevex.R;

/**
 * Player screens give their player view through getYouTubePlayerProvider(). A failed start shows
 * the recovery dialog when the error can be fixed by the user, and starts the player again when
 * that dialog returns.
 */
public abstract class BaseYoutubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code of the recovery dialog; onActivityResult matches it to know that the dialog has
     * closed.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, errorReason.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Runs whatever the result code is, so the player is started again with the developer
            // key from resources even when the user backed out of the dialog.
            getYouTubePlayerProvider().initialize(getString(R.string.YoutubeDeveloperKey), this);
        }
    }

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}

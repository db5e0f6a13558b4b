package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands the font loading result on to the caller's callback, then shuts the loading executor
 * down, whether the callback returns or throws.
 */
public final class ExecutorLoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}

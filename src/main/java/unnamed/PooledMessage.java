package unnamed;

import android.os.Message;

/**
 * A reusable wrapper around one handler message, taken from MessageSender's pool. message is null
 * until MessageSender fills it.
 */
public final class PooledMessage {
    public Message message;
}

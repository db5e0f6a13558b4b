package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * kotlinx's producer coroutine (private there): runs a producer block that sends into channel and
 * closes the channel when the block ends, with the failure as cause when it fails. A failure that
 * neither the channel nor a parent takes goes to the context's exception handler.
 */
public final class ProducerCoroutine extends ChannelCoroutine implements ProducerScope {
    public ProducerCoroutine(CoroutineContext parentContext, Channel channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    protected void onCompleted(Object value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        boolean processed = get_channel().close(cause);
        if (!processed && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }
}

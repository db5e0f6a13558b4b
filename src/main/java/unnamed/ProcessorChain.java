/*
 * Runs audio through a fixed list of media3 processors, keeping only those that report active.
 * updateActive must run first: it flushes every processor, keeps the active ones and takes a
 * snapshot of their outputs. queueInput then pushes data stage by stage, each stage reading the
 * previous one's output. It also passes end of stream on when a stage has ended and drained. The
 * last stage's output buffer is left for the caller to drain, and isChainEnded reports when it is
 * empty and that processor has ended. Two chains are equal when they hold the same processor
 * instances in the same order.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ProcessorChain {
    public final ArrayList activeProcessors;
    public boolean ended;
    public ByteBuffer[] outputBuffers;
    public final ImmutableList processors;

    public ProcessorChain(ImmutableList processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        this.ended = false;
    }

    public final void updateActive() {
        ArrayList arrayList = this.activeProcessors;
        arrayList.clear();
        this.ended = false;
        int i = 0;
        while (true) {
            ImmutableList processorList = this.processors;
            if (i >= processorList.size()) {
                break;
            }
            AudioProcessor processor = (AudioProcessor) processorList.get(i);
            // Every processor is flushed before isActive is asked, so the active set reflects the
            // current configuration.
            processor.flush(AudioProcessor.StreamMetadata.DEFAULT);
            if (processor.isActive()) {
                arrayList.add(processor);
            }
            i++;
        }
        // With no active processors the array is empty and getLastIndex is -1, so the following
        // loop and queueInput do nothing.
        this.outputBuffers = new ByteBuffer[arrayList.size()];
        for (int i2 = 0; i2 <= getLastIndex(); i2++) {
            this.outputBuffers[i2] = ((AudioProcessor) arrayList.get(i2)).getOutput();
        }
    }

    public final int getLastIndex() {
        return this.outputBuffers.length - 1;
    }

    public final boolean isChainEnded() {
        // Needs at least one active processor, since index -1 would throw.
        return this.ended && ((AudioProcessor) this.activeProcessors.get(getLastIndex())).isEnded() && !this.outputBuffers[getLastIndex()].hasRemaining();
    }

    public final boolean hasActive() {
        return !this.activeProcessors.isEmpty();
    }

    public final void queueInput(ByteBuffer input) {
        boolean progressed = true;
        // Passes repeat until one changes nothing, so data reaches the last stage within a single
        // call.
        while (progressed) {
            progressed = false;
            for (int i = 0; i <= getLastIndex(); i++) {
                // A stage whose output still has bytes is skipped until the next stage, or the
                // caller for the last one, consumes them.
                if (!this.outputBuffers[i].hasRemaining()) {
                    ArrayList arrayList = this.activeProcessors;
                    AudioProcessor processor = (AudioProcessor) arrayList.get(i);
                    if (processor.isEnded()) {
                        // An ended, drained stage signals end of stream to its successor; the last
                        // stage has none to tell.
                        if (!this.outputBuffers[i].hasRemaining() && i < getLastIndex()) {
                            ((AudioProcessor) arrayList.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        // each stage reads the previous stage's output; the first reads the caller's input
                        ByteBuffer source;
                        if (i > 0) {
                            source = this.outputBuffers[i - 1];
                        } else if (input.hasRemaining()) {
                            source = input;
                        } else {
                            source = AudioProcessor.EMPTY_BUFFER;
                        }
                        long remaining = source.remaining();
                        processor.queueInput(source);
                        this.outputBuffers[i] = processor.getOutput();
                        // Progress means the stage consumed bytes or produced output; taking 512
                        // bytes of input counts, while consuming nothing with empty output does
                        // not.
                        progressed |= !(remaining - source.remaining() <= 0 && !this.outputBuffers[i].hasRemaining());
                    }
                }
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessorChain)) {
            return false;
        }
        ImmutableList otherProcessors = ((ProcessorChain) other).processors;
        ImmutableList ownProcessors = this.processors;
        if (ownProcessors.size() != otherProcessors.size()) {
            return false;
        }
        for (int i = 0; i < ownProcessors.size(); i++) {
            // Compared by reference, not equals.
            if (ownProcessors.get(i) != otherProcessors.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.processors.hashCode();
    }
}

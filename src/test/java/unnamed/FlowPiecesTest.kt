package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** Flow pieces (channel flow, latest-value transform) and the char array serializer. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class)
class FlowPiecesTest {
    /**
     * Producer body shared by the flow tests: it sends 1, 2 and 3 and then returns, which ends
     * collection.
     */
    private val produce: suspend ProducerScope<Any?>.() -> Unit = { for (i in 1..3) send(i) }

    @Test
    fun channelFlowFusesAndMapsThroughLatestTransform() = runBlocking {
        val source = LambdaBlockNode(produce as Function2<Any?, Any?, Any?>, EmptyCoroutineContext, -3, BufferOverflow.SUSPEND)
        assertEquals(listOf(1, 2, 3), (source as Flow<Any?>).toList())
        // Fusing adds the two explicit capacities, 16 plus 32 giving 48, and toString reports the
        // new capacity after the arrow.
        val fused = LambdaBlockNode(produce, EmptyCoroutineContext, 16, BufferOverflow.SUSPEND)
            .fuse(EmptyCoroutineContext, 32, BufferOverflow.SUSPEND) as ChannelFlowBase
        assertEquals(48, fused.capacity)
        assertEquals("LambdaBlockNode[capacity=48]", fused.toString().substringAfter("-> "))

        val triple: suspend (Any?) -> Any? = { (it as Int) * 3 }
        // The transform applies triple to each upstream value, so 1, 2, 3 come out as 3, 6, 9 in
        // the same order.
        val mapped = FlowCollectorWrapper(EmitSuspendLambda(triple as Function2<Any?, Continuation<Any?>, Any?>, null),
            source, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
        assertEquals(listOf(3, 6, 9), (mapped as Flow<Any?>).toList())
    }

    @Test
    fun charArrayCodecRoundTrips() {
        val encoder = object : AbstractEncoder() {
            val values = mutableListOf<Any>()
            override val serializersModule = EmptySerializersModule()
            override fun encodeValue(value: Any) {
                values += value
            }
            override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
                values += collectionSize
                return this
            }
        }
        // The collection size is written first and then one value per char, so the record reads 3,
        // h, e, y.
        CharArrayCodec.INSTANCE.serialize(encoder, "hey".toCharArray())
        assertEquals(listOf(3, 'h', 'e', 'y'), encoder.values)

        val decoder = object : AbstractDecoder() {
            var index = 0
            override val serializersModule = EmptySerializersModule()
            // Sequential decoding skips element index lookups, so the serializer reads the size
            // and then exactly that many chars from the recorded list.
            override fun decodeSequentially() = true
            override fun decodeCollectionSize(descriptor: SerialDescriptor) = encoder.values[index++] as Int
            override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
            override fun decodeValue(): Any = encoder.values[index++]
        }
        assertArrayEquals("hey".toCharArray(), CharArrayCodec.INSTANCE.deserialize(decoder) as CharArray)
    }
}

/*
 * Suspendable codec for T: supplies a value, writes a value to a sink, and reads one from a
 * source.
 */
package elsalin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BufferCodec<T> {
   T getValue();

   Object writeTo(T value, okio.BufferedSink sink, Continuation<? super Unit> continuation);

   Object readFrom(okio.BufferedSource source, Continuation<? super T> continuation);
}

package elsalin;

import continuations.Continuation;
import core.Unit;

public interface BufferCodec<T> {
   T getValue();

   /**
    * May suspend; the return value is either the result or a suspension marker.
    */
   Object writeTo(T value, okio.f_2 sink, Continuation<? super Unit> continuation);

   Object readFrom(okio.g_2 source, Continuation<? super T> continuation);
}

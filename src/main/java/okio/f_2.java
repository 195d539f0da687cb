/*
 * Declares a byte sink that is also a WritableByteChannel; most of its methods return f_2, so
 * calls can be chained, and none have bodies here.
 */
package okio;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface f_2 extends Sink, WritableByteChannel {
    f_2 A();

    f_2 E(String string);

    f_2 L(byte[] source, int offset, int byteCount);

    long M(Source source);

    f_2 N(long value);

    Buffer b();

    f_2 b0(byte[] source);

    f_2 c0(ByteString bytes);

    @Override
    void flush();

    f_2 l();

    f_2 l0(long value);

    f_2 m(int value);

    OutputStream m0();

    f_2 o(int value);

    f_2 v(int value);
}

/*
 * Declares a byte source that is also a ReadableByteChannel, with named reads for bytes, shorts,
 * ints, longs and whole arrays next to many short-named methods. Most members declare
 * EOFException, and none have bodies here.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface g_2 extends Source, ReadableByteChannel {
    long B() throws EOFException;

    String C(long byteCount);

    boolean H(long offset, ByteString bytes);

    String K(Charset charset);

    String V();

    int Y() throws EOFException;

    byte[] Z(long byteCount) throws EOFException;

    Buffer b();

    String e(long count) throws EOFException;

    short e0() throws EOFException;

    long f0() throws EOFException;

    ByteString h(long byteCount) throws EOFException;

    void k0(long byteCount) throws EOFException;

    long o0() throws EOFException;

    InputStream p0();

    byte readByte() throws EOFException;

    /**
     * No byte count is returned, so a source that runs short can only report it by throwing
     * EOFException.
     */
    void readFully(byte[] target) throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    byte[] s();

    void skip(long byteCount);

    Buffer t();

    boolean u();

    void x(Buffer target, long byteCount) throws EOFException;
}

package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Static entry points only. Every method forwards its arguments unchanged to Okio and adds
 * no logic of its own.
 */
public final class L_2 {
    /**
     * Declares FileNotFoundException, so a missing or unopenable file fails here at the call.
     */
    public static final Sink a(File file) throws FileNotFoundException {
        return Okio.appendingSink(file);
    }

    public static final Sink b() {
        return Okio.blackhole();
    }

    public static final BufferedSink c(Sink sink) {
        return Okio.buffer(sink);
    }

    public static final BufferedSource d(Source source) {
        return Okio.buffer(source);
    }

    public static final boolean e(AssertionError assertionError) {
        return Okio.isAndroidGetsocknameError(assertionError);
    }

    public static final Sink f(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }

    /**
     * flag is passed straight through to Okio.sink, which decides how it is used.
     */
    public static final Sink g(File file, boolean flag) throws FileNotFoundException {
        return Okio.sink(file, flag);
    }

    public static final Sink h(OutputStream outputStream) {
        return Okio.sink(outputStream);
    }

    public static final Sink i(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    /**
     * Not final, unlike its siblings. Bit 1 of mask marks flag as not given, which means no append;
     * marker is unused.
     */
    public static Sink j(File file, boolean flag, int mask, Object marker) throws FileNotFoundException {
        return Okio.sink(file, (mask & 1) == 0 && flag);
    }

    /**
     * Like the sink factories, this declares FileNotFoundException.
     */
    public static final Source k(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    public static final Source l(InputStream inputStream) {
        return Okio.source(inputStream);
    }

    /**
     * Declares IOException, so socket problems surface at the call rather than on a later read.
     */
    public static final Source m(Socket socket) throws IOException {
        return Okio.source(socket);
    }
}

package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Static entry points only. Every method forwards its arguments unchanged to M_2 or N_2 and adds
 * no logic of its own.
 */
public final class L_2 {
    /**
     * Declares FileNotFoundException, so a missing or unopenable file fails here at the call.
     */
    public static final X_2 a(File file) throws FileNotFoundException {
        return M_2.b(file);
    }

    public static final X_2 b() {
        return N_2.a();
    }

    public static final f_2 c(X_2 sink) {
        return N_2.b(sink);
    }

    public static final g_2 d(Z_2 source) {
        return N_2.c(source);
    }

    public static final boolean e(AssertionError assertionError) {
        return M_2.c(assertionError);
    }

    public static final X_2 f(File file) throws FileNotFoundException {
        return M_2.d(file);
    }

    /**
     * flag is passed straight through to M_2.e, which decides how it is used.
     */
    public static final X_2 g(File file, boolean flag) throws FileNotFoundException {
        return M_2.e(file, flag);
    }

    public static final X_2 h(OutputStream outputStream) {
        return M_2.f(outputStream);
    }

    public static final X_2 i(Socket socket) throws IOException {
        return M_2.g(socket);
    }

    /**
     * Not final, unlike its siblings. mask and marker are passed to M_2.h unchanged.
     */
    public static X_2 j(File file, boolean flag, int mask, Object marker) throws FileNotFoundException {
        return M_2.h(file, flag, mask, marker);
    }

    /**
     * Unlike the sink factories, this declares no checked exception.
     */
    public static final Z_2 k(File file) {
        return M_2.i(file);
    }

    public static final Z_2 l(InputStream inputStream) {
        return M_2.j(inputStream);
    }

    /**
     * Declares IOException, so socket problems surface at the call rather than on a later read.
     */
    public static final Z_2 m(Socket socket) throws IOException {
        return M_2.k(socket);
    }
}

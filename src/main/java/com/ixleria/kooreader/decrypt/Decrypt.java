// Plain stand-in for the missing engine class Decrypt: the epub cipher is not known here, so the book file
// is taken as a plain epub and copied to the target path.
package com.ixleria.kooreader.decrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Decrypt {
    private Decrypt() {
    }

    /** Writes the readable book to target and returns its path, or null on failure. */
    public static String dencryptEpub(String source, String target) {
        File out = new File(target);
        File parent = out.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (IOException e) {
            out.delete();
            return null;
        }
    }
}

// Stand-in for emoji2's metadata reader: reads the font's metadata out of the mapped file.
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class n_2 {
    public static ByteBuffer a(MappedByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}

// Stand-in for emoji2's MetadataRepo: the typeface with its metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class o_2 {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public o_2(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}

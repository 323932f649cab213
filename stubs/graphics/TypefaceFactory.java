// Stand-in for the typeface compat factory: builds a typeface from the first font file.
package graphics;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontResult;

import java.io.File;

public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        File file = new File(fonts[0].uri.getPath());
        return file.isFile() ? Typeface.create(Typeface.createFromFile(file), style) : null;
    }
}

package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentElements extends PlaceholderBody {
    public static final ContentElements bodyNeg1487926234 = new ContentElements();
    public static final ContentElements body1294254237 = new ContentElements();
    public static final ContentElements bodyNeg1353041858 = new ContentElements();
    public static final ContentElements body1061902768 = new ContentElements();
    public static final ContentElements bodyNeg620329254 = new ContentElements();
    public static final ContentElements body378567242 = new ContentElements();
}

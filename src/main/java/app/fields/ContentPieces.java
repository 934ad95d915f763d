package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentPieces extends PlaceholderBody {
    public static final ContentPieces body882250421 = new ContentPieces();
    public static final ContentPieces body1016775551 = new ContentPieces();
    public static final ContentPieces body1682510594 = new ContentPieces();
    public static final ContentPieces body1822933170 = new ContentPieces();
    public static final ContentPieces body1926242208 = new ContentPieces();
    public static final ContentPieces body860946403 = new ContentPieces();
    public static final ContentPieces bodyNeg193330790 = new ContentPieces();
    public static final ContentPieces body1819912057 = new ContentPieces();
    public static final ContentPieces bodyNeg2044854957 = new ContentPieces();
    public static final ContentPieces bodyNeg878499042 = new ContentPieces();
    public static final ContentPieces bodyNeg1956304481 = new ContentPieces();
    public static final ContentPieces bodyNeg1917572604 = new ContentPieces();
    public static final ContentPieces bodyNeg1447853206 = new ContentPieces();
    public static final ContentPieces bodyNeg2002786859 = new ContentPieces();
    public static final ContentPieces body506331147 = new ContentPieces();
    public static final ContentPieces bodyNeg2025091189 = new ContentPieces();
    public static final ContentPieces body833738189 = new ContentPieces();
    public static final ContentPieces body1228338559 = new ContentPieces();
    public static final ContentPieces body75048516 = new ContentPieces();
    public static final ContentPieces body1091268643 = new ContentPieces();
    public static final ContentPieces body2107488770 = new ContentPieces();
    public static final ContentPieces body509761899 = new ContentPieces();
    public static final ContentPieces bodyNeg1526549214 = new ContentPieces();
    public static final ContentPieces bodyNeg70105847 = new ContentPieces();
    public static final ContentPieces body946114280 = new ContentPieces();
    public static final ContentPieces bodyNeg979235377 = new ContentPieces();
    public static final ContentPieces body458817488 = new ContentPieces();
    public static final ContentPieces bodyNeg1368339622 = new ContentPieces();
    public static final ContentPieces body2029862528 = new ContentPieces();
    public static final ContentPieces bodyNeg72878381 = new ContentPieces();
}

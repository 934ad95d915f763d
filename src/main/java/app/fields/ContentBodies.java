package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentBodies extends PlaceholderBody {
    public static final ContentBodies body413565913 = new ContentBodies();
    public static final ContentBodies body1498960984 = new ContentBodies();
    public static final ContentBodies bodyNeg1897370074 = new ContentBodies();
    public static final ContentBodies bodyNeg1842089815 = new ContentBodies();
    public static final ContentBodies body1188791645 = new ContentBodies();
    public static final ContentBodies body426042166 = new ContentBodies();
    public static final ContentBodies bodyNeg685380149 = new ContentBodies();
    public static final ContentBodies body130691292 = new ContentBodies();
    public static final ContentBodies body1877783379 = new ContentBodies();
    public static final ContentBodies bodyNeg1181242547 = new ContentBodies();
    public static final ContentBodies body1111656781 = new ContentBodies();
    public static final ContentBodies bodyNeg16686919 = new ContentBodies();
    public static final ContentBodies bodyNeg1828254120 = new ContentBodies();
    public static final ContentBodies bodyNeg397681040 = new ContentBodies();
    public static final ContentBodies bodyNeg1852006321 = new ContentBodies();
    public static final ContentBodies body1205251358 = new ContentBodies();
    public static final ContentBodies bodyNeg1831988011 = new ContentBodies();
    public static final ContentBodies body1537604420 = new ContentBodies();
    public static final ContentBodies body1820236740 = new ContentBodies();
    public static final ContentBodies bodyNeg150898786 = new ContentBodies();
    public static final ContentBodies bodyNeg1427603627 = new ContentBodies();
    public static final ContentBodies body520759211 = new ContentBodies();
    public static final ContentBodies body742670892 = new ContentBodies();
    public static final ContentBodies body964582573 = new ContentBodies();
}

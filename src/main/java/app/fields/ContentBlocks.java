package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentBlocks extends PlaceholderBody {
    public static final ContentBlocks bodyNeg886189958 = new ContentBlocks();
    public static final ContentBlocks body970726086 = new ContentBlocks();
    public static final ContentBlocks body1520521067 = new ContentBlocks();
    public static final ContentBlocks body1136132195 = new ContentBlocks();
    public static final ContentBlocks body1081134728 = new ContentBlocks();
    public static final ContentBlocks body1473225453 = new ContentBlocks();
    public static final ContentBlocks bodyNeg1467012832 = new ContentBlocks();
    public static final ContentBlocks bodyNeg566572632 = new ContentBlocks();
    public static final ContentBlocks bodyNeg1361653847 = new ContentBlocks();
    public static final ContentBlocks bodyNeg223307965 = new ContentBlocks();
    public static final ContentBlocks bodyNeg1155347329 = new ContentBlocks();
    public static final ContentBlocks bodyNeg864195992 = new ContentBlocks();
    public static final ContentBlocks bodyNeg1000209545 = new ContentBlocks();
    public static final ContentBlocks body1579271699 = new ContentBlocks();
    public static final ContentBlocks bodyNeg597022170 = new ContentBlocks();
    public static final ContentBlocks body204499296 = new ContentBlocks();
    public static final ContentBlocks bodyNeg1473180508 = new ContentBlocks();
    public static final ContentBlocks bodyNeg1206006686 = new ContentBlocks();
    public static final ContentBlocks bodyNeg433687634 = new ContentBlocks();
    public static final ContentBlocks bodyNeg2123065122 = new ContentBlocks();
    public static final ContentBlocks body942062668 = new ContentBlocks();
    public static final ContentBlocks body1053469713 = new ContentBlocks();
    public static final ContentBlocks bodyNeg538072131 = new ContentBlocks();
    public static final ContentBlocks bodyNeg1499636661 = new ContentBlocks();
    public static final ContentBlocks body1026521794 = new ContentBlocks();
    public static final ContentBlocks body133311908 = new ContentBlocks();
    public static final ContentBlocks body474898672 = new ContentBlocks();
}

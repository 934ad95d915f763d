package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentItems extends PlaceholderBody {
    public static final ContentItems bodyNeg1457824352 = new ContentItems();
    public static final ContentItems bodyNeg768567980 = new ContentItems();
    public static final ContentItems body1730223703 = new ContentItems();
    public static final ContentItems bodyNeg999830699 = new ContentItems();
    public static final ContentItems bodyNeg58312073 = new ContentItems();
    public static final ContentItems body353701413 = new ContentItems();
    public static final ContentItems bodyNeg1510515418 = new ContentItems();
    public static final ContentItems body1396529139 = new ContentItems();
    public static final ContentItems body879264622 = new ContentItems();
    public static final ContentItems body1763910684 = new ContentItems();
    public static final ContentItems bodyNeg1472374019 = new ContentItems();
    public static final ContentItems bodyNeg871741347 = new ContentItems();
    public static final ContentItems bodyNeg2020131768 = new ContentItems();
    public static final ContentItems bodyNeg1945654700 = new ContentItems();
    public static final ContentItems bodyNeg805879238 = new ContentItems();
    public static final ContentItems bodyNeg639277456 = new ContentItems();
    public static final ContentItems body355399478 = new ContentItems();
    public static final ContentItems bodyNeg2027990819 = new ContentItems();
    public static final ContentItems body428415139 = new ContentItems();
    public static final ContentItems body244867841 = new ContentItems();
    public static final ContentItems bodyNeg1593693497 = new ContentItems();
    public static final ContentItems bodyNeg1694766777 = new ContentItems();
    public static final ContentItems body2137348396 = new ContentItems();
    public static final ContentItems bodyNeg1434328467 = new ContentItems();
    public static final ContentItems bodyNeg340421406 = new ContentItems();
    public static final ContentItems bodyNeg525801500 = new ContentItems();
    public static final ContentItems body816366282 = new ContentItems();
    public static final ContentItems bodyNeg1795454743 = new ContentItems();
    public static final ContentItems body557256821 = new ContentItems();
    public static final ContentItems body1850346261 = new ContentItems();
}

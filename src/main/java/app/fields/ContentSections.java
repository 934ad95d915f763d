package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentSections extends PlaceholderBody {
    public static final ContentSections body1678958512 = new ContentSections();
    public static final ContentSections bodyNeg1191921686 = new ContentSections();
    public static final ContentSections bodyNeg1812031199 = new ContentSections();
    public static final ContentSections bodyNeg654498909 = new ContentSections();
    public static final ContentSections body1753574987 = new ContentSections();
    public static final ContentSections body2124458122 = new ContentSections();
    public static final ContentSections bodyNeg1117472407 = new ContentSections();
    public static final ContentSections body988601127 = new ContentSections();
    public static final ContentSections body2141101542 = new ContentSections();
    public static final ContentSections body2041637894 = new ContentSections();
    public static final ContentSections body1174582936 = new ContentSections();
    public static final ContentSections body1727101154 = new ContentSections();
    public static final ContentSections body712456521 = new ContentSections();
    public static final ContentSections bodyNeg677865721 = new ContentSections();
    public static final ContentSections bodyNeg922281355 = new ContentSections();
    public static final ContentSections body35602203 = new ContentSections();
    public static final ContentSections body1984103615 = new ContentSections();
    public static final ContentSections body1461601010 = new ContentSections();
    public static final ContentSections body1680224459 = new ContentSections();
    public static final ContentSections body1563907021 = new ContentSections();
    public static final ContentSections body1447589583 = new ContentSections();
    public static final ContentSections bodyNeg1247149852 = new ContentSections();
    public static final ContentSections bodyNeg1669558681 = new ContentSections();
    public static final ContentSections bodyNeg868626967 = new ContentSections();
    public static final ContentSections bodyNeg1013781330 = new ContentSections();
    public static final ContentSections bodyNeg238398742 = new ContentSections();
    public static final ContentSections bodyNeg1316052414 = new ContentSections();
    public static final ContentSections bodyNeg515120700 = new ContentSections();
    public static final ContentSections bodyNeg1597562913 = new ContentSections();
    public static final ContentSections bodyNeg1184484819 = new ContentSections();
}

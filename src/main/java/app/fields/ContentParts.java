package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentParts extends PlaceholderBody {
    public static final ContentParts bodyNeg1521454304 = new ContentParts();
    public static final ContentParts body1975142302 = new ContentParts();
    public static final ContentParts bodyNeg735103647 = new ContentParts();
    public static final ContentParts body378478052 = new ContentParts();
    public static final ContentParts body1058026893 = new ContentParts();
    public static final ContentParts body1055106855 = new ContentParts();
    public static final ContentParts body1277018536 = new ContentParts();
    public static final ContentParts bodyNeg1295096832 = new ContentParts();
    public static final ContentParts body1289197983 = new ContentParts();
    public static final ContentParts bodyNeg1161509921 = new ContentParts();
    public static final ContentParts body1422784894 = new ContentParts();
    public static final ContentParts bodyNeg424900011 = new ContentParts();
    public static final ContentParts bodyNeg1652706228 = new ContentParts();
    public static final ContentParts bodyNeg1790854962 = new ContentParts();
    public static final ContentParts bodyNeg281591745 = new ContentParts();
    public static final ContentParts body1432071933 = new ContentParts();
    public static final ContentParts bodyNeg690414154 = new ContentParts();
    public static final ContentParts body1167906036 = new ContentParts();
    public static final ContentParts bodyNeg493575366 = new ContentParts();
    public static final ContentParts body380046968 = new ContentParts();
    public static final ContentParts body464919159 = new ContentParts();
    public static final ContentParts bodyNeg881086893 = new ContentParts();
    public static final ContentParts bodyNeg1666838163 = new ContentParts();
    public static final ContentParts bodyNeg2137161083 = new ContentParts();
    public static final ContentParts bodyNeg59715322 = new ContentParts();
    public static final ContentParts body2017730439 = new ContentParts();
    public static final ContentParts body376844689 = new ContentParts();
    public static final ContentParts body1382305390 = new ContentParts();
    public static final ContentParts bodyNeg466087035 = new ContentParts();
    public static final ContentParts body1963202217 = new ContentParts();
}

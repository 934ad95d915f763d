package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentPanels extends PlaceholderBody {
    public static final ContentPanels bodyNeg1441794432 = new ContentPanels();
    public static final ContentPanels body1252421597 = new ContentPanels();
    public static final ContentPanels body1982664096 = new ContentPanels();
    public static final ContentPanels bodyNeg1377224940 = new ContentPanels();
    public static final ContentPanels body1325964646 = new ContentPanels();
    public static final ContentPanels body1959696396 = new ContentPanels();
    public static final ContentPanels body289428471 = new ContentPanels();
    public static final ContentPanels body1419671836 = new ContentPanels();
    public static final ContentPanels bodyNeg1050983762 = new ContentPanels();
    public static final ContentPanels bodyNeg1187011059 = new ContentPanels();
    public static final ContentPanels body680147161 = new ContentPanels();
    public static final ContentPanels body1790158862 = new ContentPanels();
    public static final ContentPanels body140477444 = new ContentPanels();
    public static final ContentPanels body1877449543 = new ContentPanels();
    public static final ContentPanels body953343597 = new ContentPanels();
    public static final ContentPanels bodyNeg1544414340 = new ContentPanels();
    public static final ContentPanels body238512690 = new ContentPanels();
    public static final ContentPanels bodyNeg1067360608 = new ContentPanels();
    public static final ContentPanels bodyNeg551588605 = new ContentPanels();
    public static final ContentPanels bodyNeg1758378773 = new ContentPanels();
    public static final ContentPanels body1244519114 = new ContentPanels();
    public static final ContentPanels bodyNeg47550295 = new ContentPanels();
    public static final ContentPanels body1642834527 = new ContentPanels();
    public static final ContentPanels bodyNeg2074311582 = new ContentPanels();
    public static final ContentPanels bodyNeg1757342741 = new ContentPanels();
    public static final ContentPanels bodyNeg461552353 = new ContentPanels();
    public static final ContentPanels bodyNeg1790543658 = new ContentPanels();
    public static final ContentPanels body1105255129 = new ContentPanels();
    public static final ContentPanels body1998157648 = new ContentPanels();
    public static final ContentPanels body748091887 = new ContentPanels();
}

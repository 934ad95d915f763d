package app.fields;

/** Content bodies (placeholders, see PlaceholderBody). */
public final class ContentSlots extends PlaceholderBody {
    public static final ContentSlots bodyNeg758052784 = new ContentSlots();
    public static final ContentSlots bodyNeg1373976965 = new ContentSlots();
    public static final ContentSlots body448071026 = new ContentSlots();
    public static final ContentSlots bodyNeg1511831099 = new ContentSlots();
    public static final ContentSlots bodyNeg96587218 = new ContentSlots();
    public static final ContentSlots body1949495628 = new ContentSlots();
    public static final ContentSlots bodyNeg1464850520 = new ContentSlots();
    public static final ContentSlots body1771521664 = new ContentSlots();
    public static final ContentSlots bodyNeg1922126635 = new ContentSlots();
    public static final ContentSlots bodyNeg306912752 = new ContentSlots();
    public static final ContentSlots bodyNeg9749383 = new ContentSlots();
    public static final ContentSlots body1497962507 = new ContentSlots();
    public static final ContentSlots bodyNeg506874219 = new ContentSlots();
}

/*
 * Holds packed key identifiers as long constants, each computed once when the class is initialized
 * by passing the number in the field's name to TextSizes.pack. The class is abstract and has only
 * static members, so it works purely as a constant holder. The fields are not in numeric order,
 * and that order does not change any value.
 */
package app.auth;

import keys.TextSizes;

public abstract class KeyCodes {
    /**
     * Each value depends only on its argument, so adding a key means one more pack call with the
     * new number.
     */
    public static final long KEY_21 = TextSizes.pack(21);
    public static final long KEY_22 = TextSizes.pack(22);
    public static final long KEY_19 = TextSizes.pack(19);
    public static final long KEY_20 = TextSizes.pack(20);
    public static final long KEY_23 = TextSizes.pack(23);
    public static final long KEY_92 = TextSizes.pack(92);
    public static final long KEY_93 = TextSizes.pack(93);
    public static final long KEY_122 = TextSizes.pack(122);
    public static final long KEY_123 = TextSizes.pack(123);
    public static final long KEY_124 = TextSizes.pack(124);
    public static final long KEY_66 = TextSizes.pack(66);
    public static final long KEY_160 = TextSizes.pack(160);
    public static final long KEY_67 = TextSizes.pack(67);
    public static final long KEY_112 = TextSizes.pack(112);
    public static final long KEY_29 = TextSizes.pack(29);
    public static final long KEY_279 = TextSizes.pack(279);
    public static final long KEY_277 = TextSizes.pack(277);
    public static final long KEY_278 = TextSizes.pack(278);
    public static final long KEY_61 = TextSizes.pack(61);
    public static final long KEY_31 = TextSizes.pack(31);
    public static final long KEY_36 = TextSizes.pack(36);
    public static final long KEY_50 = TextSizes.pack(50);
    public static final long KEY_53 = TextSizes.pack(53);
    public static final long KEY_52 = TextSizes.pack(52);
    public static final long KEY_54 = TextSizes.pack(54);
    public static final long KEY_73 = TextSizes.pack(73);
}

/*
 * Wraps an integer code in a typed object and records every instance in the static values array,
 * in creation order. Each constructor call copies the array into one that is one slot longer and
 * appends itself, so the public constants fill values as the class initializes. Equality and
 * hashing use only the code, so two instances with the same number compare equal even though both
 * sit in values. Static initializers run top to bottom, so values must be declared above the
 * constants; placed below them, it would still be null when the first constant is built and
 * reading its length would throw.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class  StatusCode  {

    public final int code;

    /**
     * Starts empty, so the first constructor call sees length 0; each later call replaces the
     * array rather than growing it, so code that kept an older reference still sees the shorter
     * list.
     */
    public static StatusCode[] values = {};

    /**
     * Companion declares no members, so this instance carries no data or behavior.
     */
    public static Companion companion = new Companion();

    public static class Companion {

    }


    /**
     * The first constant created, so it lands at values[0]; each following constant takes the next
     * index in declaration order.
     */
    public static final StatusCode CODE_2057 = new StatusCode(2057);

    public static final StatusCode CODE_10 = new StatusCode(10);

    public static final StatusCode CODE_133 = new StatusCode(133);

    public static final StatusCode CODE_430 = new StatusCode(430);

    public static final StatusCode CODE_23 = new StatusCode(23);
    public static final StatusCode CODE_512 = new StatusCode(512);
    public static final StatusCode CODE_513 = new StatusCode(513);
    public static final StatusCode CODE_190 = new StatusCode(190);
    public static final StatusCode CODE_520 = new StatusCode(520);
    public static final StatusCode CODE_28 = new StatusCode(28);
    public static final StatusCode CODE_438 = new StatusCode(438);
    public static final StatusCode CODE_126 = new StatusCode(126);
    public static final StatusCode CODE_638 = new StatusCode(638);
    public static final StatusCode CODE_189 = new StatusCode(189);
    public static final StatusCode CODE_523 = new StatusCode(523);
    public static final StatusCode CODE_215 = new StatusCode(215);
    public static final StatusCode CODE_252 = new StatusCode(252);
    public static final StatusCode CODE_125 = new StatusCode(125);
    public static final StatusCode CODE_255 = new StatusCode(255);
    public static final StatusCode CODE_60 = new StatusCode(60);
    public static final StatusCode CODE_516 = new StatusCode(516);
    public static final StatusCode CODE_214 = new StatusCode(214);
    public static final StatusCode CODE_253 = new StatusCode(253);
    public static final StatusCode CODE_515 = new StatusCode(515);
    public static final StatusCode CODE_24 = new StatusCode(24);
    public static final StatusCode CODE_317 = new StatusCode(317);
    public static final StatusCode CODE_545 = new StatusCode(545);
    public static final StatusCode CODE_519 = new StatusCode(519);
    public static final StatusCode CODE_1030 = new StatusCode(1030);
    public static final StatusCode CODE_6 = new StatusCode(6);
    public static final StatusCode CODE_1212 = new StatusCode(1212);
    public static final StatusCode CODE_1054 = new StatusCode(1054);
    public static final StatusCode CODE_224 = new StatusCode(224);
    public static final StatusCode CODE_517 = new StatusCode(517);
    public static final StatusCode CODE_225 = new StatusCode(225);
    public static final StatusCode CODE_95 = new StatusCode(95);
    public static final StatusCode CODE_226 = new StatusCode(226);
    public static final StatusCode CODE_89 = new StatusCode(89);
    public static final StatusCode CODE_90 = new StatusCode(90);
    public static final StatusCode CODE_85 = new StatusCode(85);
    public static final StatusCode CODE_549 = new StatusCode(549);
    public static final StatusCode CODE_92 = new StatusCode(92);
    public static final StatusCode CODE_129 = new StatusCode(129);
    public static final StatusCode CODE_66 = new StatusCode(66);
    public static final StatusCode CODE_353 = new StatusCode(353);
    public static final StatusCode CODE_156 = new StatusCode(156);
    public static final StatusCode CODE_155 = new StatusCode(155);
    public static final StatusCode CODE_157 = new StatusCode(157);
    public static final StatusCode CODE_158 = new StatusCode(158);
    public static final StatusCode CODE_140 = new StatusCode(140);
    public static final StatusCode CODE_18 = new StatusCode(18);
    public static final StatusCode CODE_221 = new StatusCode(221);
    public static final StatusCode CODE_99 = new StatusCode(99);
    public static final StatusCode CODE_42 = new StatusCode(42);
    public static final StatusCode CODE_20 = new StatusCode(20);
    public static final StatusCode CODE_21 = new StatusCode(21);
    public static final StatusCode CODE_131 = new StatusCode(131);
    public static final StatusCode CODE_132 = new StatusCode(132);
    public static final StatusCode CODE_47 = new StatusCode(47);
    public static final StatusCode CODE_161 = new StatusCode(161);
    public static final StatusCode CODE_43 = new StatusCode(43);
    public static final StatusCode CODE_130 = new StatusCode(130);
    public static final StatusCode CODE_128 = new StatusCode(128);
    public static final StatusCode CODE_25 = new StatusCode(25);
    public static final StatusCode CODE_431 = new StatusCode(431);
    public static final StatusCode CODE_444 = new StatusCode(444);
    public static final StatusCode CODE_19 = new StatusCode(19);
    public static final StatusCode CODE_439 = new StatusCode(439);
    public static final StatusCode CODE_61 = new StatusCode(61);
    public static final StatusCode CODE_574 = new StatusCode(574);
    public static final StatusCode CODE_64 = new StatusCode(64);
    public static final StatusCode CODE_141 = new StatusCode(141);
    public static final StatusCode CODE_34 = new StatusCode(34);
    public static final StatusCode CODE_14 = new StatusCode(14);
    public static final StatusCode CODE_218 = new StatusCode(218);
    public static final StatusCode CODE_49 = new StatusCode(49);
    public static final StatusCode CODE_193 = new StatusCode(193);
    public static final StatusCode CODE_13 = new StatusCode(13);
    public static final StatusCode CODE_12 = new StatusCode(12);
    public static final StatusCode CODE_15 = new StatusCode(15);
    public static final StatusCode CODE_96 = new StatusCode(96);
    public static final StatusCode CODE_211 = new StatusCode(211);
    public static final StatusCode CODE_16 = new StatusCode(16);
    public static final StatusCode CODE_229 = new StatusCode(229);
    public static final StatusCode CODE_17 = new StatusCode(17);
    public static final StatusCode CODE_659 = new StatusCode(659);
    public static final StatusCode CODE_352 = new StatusCode(352);
    public static final StatusCode CODE_26 = new StatusCode(26);
    public static final StatusCode CODE_27 = new StatusCode(27);
    public static final StatusCode CODE_29 = new StatusCode(29);
    public static final StatusCode CODE_440 = new StatusCode(440);
    public static final StatusCode CODE_93 = new StatusCode(93);
    public static final StatusCode CODE_236 = new StatusCode(236);
    public static final StatusCode CODE_235 = new StatusCode(235);

    public static final StatusCode CODE_38 = new StatusCode(38);
    public static final StatusCode CODE_39 = new StatusCode(39);
    public static final StatusCode CODE_40 = new StatusCode(40);
    public static final StatusCode CODE_41 = new StatusCode(41);

    public static final StatusCode CODE_35 = new StatusCode(35);

    public static final StatusCode CODE_146 = new StatusCode(146);
    public static final StatusCode CODE_77 = new StatusCode(77);
    public static final StatusCode CODE_160 = new StatusCode(160);
    public static final StatusCode CODE_65 = new StatusCode(65);
    public static final StatusCode CODE_239 = new StatusCode(239);
    public static final StatusCode CODE_144 = new StatusCode(144);



    public static final StatusCode CODE_432 = new StatusCode(432);
    public static final StatusCode CODE_433 = new StatusCode(433);
    public static final StatusCode CODE_446 = new StatusCode(446);

    public static final StatusCode CODE_434 = new StatusCode(434);
    public static final StatusCode CODE_442 = new StatusCode(442);
    public static final StatusCode CODE_448 = new StatusCode(448);
    public static final StatusCode CODE_4134 = new StatusCode(4134);
    public static final StatusCode CODE_4174 = new StatusCode(4174);
    public static final StatusCode CODE_4192 = new StatusCode(4192);
    public static final StatusCode CODE_4176 = new StatusCode(4176);
    public static final StatusCode CODE_4099 = new StatusCode(4099);
    public static final StatusCode CODE_4118 = new StatusCode(4118);
    public static final StatusCode CODE_4168 = new StatusCode(4168);
    public static final StatusCode CODE_65535 = new StatusCode(65535);
    /**
     * Equal to CODE_448 by equals and hashCode but a distinct object, so == tells them apart and
     * values holds 448 twice.
     */
    public static final StatusCode CODE_448_ALIAS = new StatusCode(448);
    public static final StatusCode CODE_449 = new StatusCode(449);


    /**
     * Any instance, not only these constants, is appended, because the constructor is public and
     * every call grows values.
     */
    public StatusCode(int code) {
        // code is assigned before the instance is put into values, so an entry read from the array
        // already holds its number.
        this.code = code;

        // Example: with three entries, tempArray has length 4, the three are copied to indexes 0
        // to 2 and this goes to index 3.
        StatusCode[] tempArray = new StatusCode[values.length + 1];
        System.arraycopy(values, 0, tempArray, 0, values.length);
        tempArray[values.length] = this;
        // Each construction copies all earlier entries, so building n instances copies about n²/2
        // references in total.
        StatusCode.values = tempArray;
    }



    /**
     * Because the class is final, instanceof admits only StatusCode objects, so comparing code is
     * enough; null fails instanceof and returns false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StatusCode)) {
            return false;
        } else {
            return this.code == ((StatusCode)other).code;
        }
    }

    /**
     * Returning the code keeps equal instances at equal hashes, so CODE_448 and CODE_448_ALIAS
     * fall in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return this.code;
    }
}

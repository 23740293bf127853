/*
 * Supplies a Pangle custom controller that hands the SDK one captured Android Location.
 * getTTLocation goes through ttLocationOf, which calls buildTTLocation when
 * MyOfferAdapterUtils.guardValue() is zero or less. buildTTLocation reads the stored Location back
 * through locationOf, takes latitude and longitude through MyOfferUtils and MyOfferAdapterUtils,
 * and wraps them in a new TTLocation. Both static helpers use the same guard test, so a positive
 * guard makes either one yield null. The only state is the two final fields set by the
 * constructor.
 */
package com.anythink.network.toutiao;

import android.location.Location;

import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;

/**
 * TTATInitManager$1.run creates one of these when the manager has no controller of its own and a
 * non-null Location was found.
 */
final class TTATInitManager$1$1 extends TTCustomController {
    /**
     * Gives null instead of a built location when MyOfferAdapterUtils.guardValue() is positive,
     * because ttLocationOf applies that test.
     */
    @Override
    public final LocationProvider getTTLocation() {
        return ttLocationOf(this);
    }

    /**
     * Each case does one step, names the next state string and continues; StringCodec.hashCodeOf
     * picks the case, and one case ends the loop by returning. The default case builds the
     * TTLocation from whatever latitude and longitude the locals hold at that moment, so if it ran
     * before the coordinate cases, both values would be 0.0.
     */
    public final TTLocation buildTTLocation() {
        String state = "\u06e8\u06df\u06e5";
        TTLocation location = null;
        double latitude = 0.0;
        double longitude = 0.0;
        Location sourceLocation = null;
        while (true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 1747713:
                    longitude = MyOfferUtils.getLongitude(sourceLocation);
                    state = "\u06e6\u06e3\u06e5";
                    continue;
                case 1749667:
                    latitude = MyOfferAdapterUtils.latitudeOf(sourceLocation);
                    state = "\u06e6\u06e6\u06e6";
                    continue;
                case 1749821:
                    // location stays null until the default case has run, so reaching this case
                    // first would return null.
                    return location;
                case 1753638:
                    sourceLocation = locationOf(this);
                    state = "\u06e0\u06e1\u06e2";
                    continue;
                case 1755342:
                    sourceLocation = locationOf(this);
                    state = "\u06e2\u06e2\u06e3";
                    continue;
                default:
                    location = new TTLocation(latitude, longitude);
                    state = "\u06e2\u06e7\u06e2";
                    continue;
            }
        }
    }

    final TTATInitManager$1 outer;
    /**
     * The Location handed in by run(); this class reads it only through locationOf.
     */
    final Location location;

    TTATInitManager$1$1(TTATInitManager$1 outer, Location location) {
        this.outer = outer;
        this.location = location;
    }

    /**
     * Returns the captured location only when MyOfferAdapterUtils.guardValue() <= 0. The steps are: 1616 ^ 0x661 =
     * 49 on the first pass; 1709 ^ 0x661 = 204 reads the field; 1678 ^ 0x661 = 239 enters a loop
     * where 1740 ^ 0x6dd = 17 falls through to case 54 and returns null. controller must be a
     * TTATInitManager$1$1.
     */
    public static Location locationOf(Object controller) {
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    // Example: guard 0 picks 1709, the next XOR gives 204 and the field is
                    // returned; guard 3 picks 1678, the next XOR gives 239 and null comes back.
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((TTATInitManager$1$1) controller).location;
                case 239:
                    Location result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Same dispatch as locationOf. The location is built only when MyOfferAdapterUtils.guardValue() <= 0; otherwise
     * the result is null.
     */
    public static TTLocation ttLocationOf(Object controller) {
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    // buildTTLocation calls locationOf, which reads
                    // MyOfferAdapterUtils.guardValue() again with the same <= 0 test, so a value
                    // that stays put between the two reads lets the built location use the stored
                    // field.
                    return ((TTATInitManager$1$1) controller).buildTTLocation();
                case 239:
                    TTLocation result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }
}

package com.anythink.network.gdt;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for hashing, class lookup and decoding of strings.
 */
public class StringCodec {

    public static int seed = 21;

    /**
     * Returns the hash code of a given object.
     * @param key the object to hash
     * @return the hash code of the provided object
     */
    public static int hashCodeOf(Object key) {
        // A null key throws NullPointerException. For a String the result depends only on its
        // characters, so the same literal always gives the same value.
        return key.hashCode();
    }

    /**
     * Creates a Java reflection Class object for a given class name.
     * Used to dynamically load classes by name.
     * @param className the fully qualified class name
     * @return the Class object for the specified name
     * @throws ClassNotFoundException if the class cannot be found
     */
    public static Class<?> classForName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /**
     * Each output char is the input code unit XOR key, cut to 16 bits. For example, 0x0041 with
     * key 0x20 gives 0x0061. It reads codeUnits[start] through codeUnits[start + count - 1]. A
     * count of zero gives an empty string.
     */
    public static String decodeChars(short[] codeUnits, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (codeUnits[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Computed value used by guarded calls to decide whether they run.
     */
    public static int guardValue() {
        // The hashed literal is fixed, so this value never changes between calls. Callers only
        // compare its sign against zero.
        return 0xffe5547b ^ hashCodeOf("\u06e0\u06e5\u06e6");
    }

    /**
     * Builds an alphabet and an XOR key, maps the input to bytes through the
     * alphabet and XORs them with the key.
     * @param encoded the encoded string
     * @return the decoded string
     */
    public static String decrypt(String encoded) {
        int i = 0;
        String alphabet = MyOfferUtils.emptyString();
        String xorKey = MyOfferUtils.emptyString();

        for (int j = 0; j < 15; j++) {
            alphabet = AdCallHelper.toStr(AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(),
                    alphabet), MyOfferAdapterUtils.hexOf(j)));
            xorKey = AdCallHelper.toStr(AdApiBridge.appendInt(AdSdkBridge.append(new StringBuffer(),
                    xorKey), (int) (MyOfferAdapterUtils.randomValue() * 10) ^ j));
        }

        // The capacity is half the input length because each output byte comes from two input
        // characters.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(NativeAdCompat.stringLength(encoded) / 2);

        while (NativeAdCompat.stringLength(encoded) > 0) {
            PangleAdCalls.writeByte(byteStream,
                    AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(encoded, -2)) << 4
                    | AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(encoded, -1)));
        }

        byte[] decoded = PangleAdCalls.toBytes(byteStream);
        int len = decoded.length;
        int xorKeyLength = NativeAdCompat.stringLength(xorKey);
        for (; i < len; i++) {
            // The key repeats cyclically over the bytes. An empty xorKey with a non-empty result
            // throws ArithmeticException from the modulo.
            decoded[i] ^= MyOfferUtils.charAt(xorKey, i % xorKeyLength);
        }
        // The bytes are read with the platform default charset.
        return new String(decoded);
    }
}

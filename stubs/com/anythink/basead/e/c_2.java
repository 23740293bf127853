// Stand-in for the host's ad module request config and its builder.
package com.anythink.basead.e;

public class c_2 {
    // The stand-in's loads answer from the ad-source config alone, so the settings are accepted
    // and not kept.
    public static class a {
        public a a(int value) {
            return this;
        }

        public a b(int value) {
            return this;
        }

        public a setOrientation(int orientation) {
            return this;
        }

        public a setTimeout(int timeout) {
            return this;
        }

        public a setSkipMode(int skipMode) {
            return this;
        }

        public a setIntParam(int value) {
            return this;
        }

        public a setStringParam(String value) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}

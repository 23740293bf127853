// Stand-in for the host's ad module error object: a() is the code, b() the message.
package com.anythink.basead.c;

public class f {
    private final String code;
    private final String message;

    public f(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String a() {
        return code;
    }

    public String b() {
        return message;
    }
}

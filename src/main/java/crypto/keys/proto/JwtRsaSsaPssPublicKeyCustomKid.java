/*
 * Wraps a single string field in a protobuf lite message. A static block creates one default
 * instance and registers it under this class. The method e answers runtime requests with that
 * default, new empty instances, a builder seeded from the default, the field name list, or one
 * shared parser created on first request. Bytes for the string are produced on demand by UTF-8
 * encoding.
 */
package crypto.keys.proto;

import com.google.crypto.tink.proto.JwtRsaSsaPssPublicKey$CustomKidOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import app.compose.lambda.MethodToInvoke;

public final class JwtRsaSsaPssPublicKeyCustomKid extends
        GeneratedMessageLite implements
        JwtRsaSsaPssPublicKey$CustomKidOrBuilder {
    public JwtRsaSsaPssPublicKeyCustomKid() {
        // Using the empty string instead of null means a fresh instance can be encoded or read
        // without null handling.
        value_ = "";
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_;

    /**
     * <code>string value = 1;</code>
     *
     * @return The value.
     */
    @Override
    public final String getValue() {
        return value_;
    }

    /**
     * <code>string value = 1;</code>
     *
     * @return The bytes for value.
     */
    @Override
    public final ByteString
    getValueBytes() {
        // Builds a new ByteString from the string on every call, so "abc" always yields 3 bytes
        // but never the same object twice.
        return ByteString.copyFromUtf8(value_);
    }

    private static final JwtRsaSsaPssPublicKeyCustomKid DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new JwtRsaSsaPssPublicKeyCustomKid();
        // Must follow the assignment above, because the registered object is that newly built
        // default.
        GeneratedMessageLite.registerDefaultInstance(JwtRsaSsaPssPublicKeyCustomKid.class, DEFAULT_INSTANCE);
    }

    public static JwtRsaSsaPssPublicKeyCustomKid getDefaultKidInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the protobuf runtime's requests, selected by the operation's ordinal.
    @Override
    public final Object e(final int method_o) {
        switch (MethodToInvoke.ordinalOf(method_o)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The single name here must equal the field value_ as declared, or the runtime
                // cannot bind the field.
                Object[] objects = new Object[]{
                        "value_",
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new JwtRsaSsaPssPublicKeyCustomKid();
            case 4:
                return new JwtRsaSsaPssPublicKeyCustomKidBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<JwtRsaSsaPssPublicKeyCustomKid> parser = PARSER;
                // Only the first callers that find PARSER null take the lock; rereading it inside
                // ensures exactly one parser is built even under contention.
                if (parser == null) {
                    synchronized (JwtRsaSsaPssPublicKeyCustomKid.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals outside the handled cases 0 to 6 are rejected here.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The volatile write in case 6 makes the built parser visible to later unlocked reads in other
     * threads.
     */
    private static volatile Parser<JwtRsaSsaPssPublicKeyCustomKid> PARSER;
}

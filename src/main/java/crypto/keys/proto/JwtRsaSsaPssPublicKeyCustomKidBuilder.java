/*
 * Builds up the single-string message through the protobuf lite builder API. Every mergeFrom,
 * clear and abstract-hook override calls one inherited helper and returns this, so calls can be
 * chained. Array overloads that omit the offset use 0, and those that omit the length use
 * data.length. getValue and getValueBytes read through the inherited field b cast to
 * JwtRsaSsaPssPublicKeyCustomKid, so they show the message's current state at the moment of the
 * call.
 */
package crypto.keys.proto;

import com.google.crypto.tink.proto.JwtRsaSsaPssPublicKey$CustomKidOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.io.InputStream;

public final class JwtRsaSsaPssPublicKeyCustomKidBuilder extends
        GeneratedMessageLite.Builder implements JwtRsaSsaPssPublicKey$CustomKidOrBuilder {
    /**
     * The builder declares no fields of its own; everything it reads or changes lives in the
     * superclass.
     */
    public JwtRsaSsaPssPublicKeyCustomKidBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final MessageLite.Builder mergeFrom(ByteString data) {
        h(data);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        i(data, extensionRegistry);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Both this overload and d below end up in r, so stream merging behaves the same through
        // either entry point.
        r(input, extensionRegistry);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(InputStream stream) {
        j(stream);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) {
        k(stream, extensionRegistry);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(byte[] data, int offset, int length) {
        s(data, offset, length);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(byte[] data, int offset, int length,
            ExtensionRegistryLite extensionRegistry) {
        t(data, offset, length, extensionRegistry);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(byte[] data) {
        // Supplies offset 0 and data.length, so a 6-byte array becomes s(data, 0, 6); a null array
        // throws NullPointerException when its length is read.
        s(data, 0, data.length);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        t(data, 0, data.length, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessageLite.Builder b(AbstractMessageLite message) {
        // Only GeneratedMessageLite instances get past this cast; any other AbstractMessageLite
        // throws ClassCastException before q is reached.
        q((GeneratedMessageLite) message);
        return this;
    }

    @Override
    public final MessageLite.Builder clear() {
        n();
        return this;
    }

    @Override
    public final AbstractMessageLite.Builder d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        r(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessageLite.Builder f(byte[] data, int length) {
        // The span always starts at index 0, so f(data, 3) covers data[0] to data[2].
        s(data, 0, length);
        return this;
    }

    @Override
    public final AbstractMessageLite.Builder g(byte[] data, int length, ExtensionRegistryLite extensionRegistry) {
        // Like f, but the registry is handed on as given.
        t(data, 0, length, extensionRegistry);
        return this;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return a;
    }

    /**
     * <code>string value = 1;</code>
     *
     * @return The value.
     */
    @Override
    public final String getValue() {
        // If b does not hold a JwtRsaSsaPssPublicKeyCustomKid, the cast throws ClassCastException;
        // nothing is cached here, so each call sees b's latest value.
        return ((JwtRsaSsaPssPublicKeyCustomKid) b).getValue();
    }

    /**
     * <code>string value = 1;</code>
     *
     * @return The bytes for value.
     */
    @Override
    public final ByteString
    getValueBytes() {
        // Delegates the UTF-8 encoding to the message, so a new ByteString is produced on each
        // call, just as when it is called on the message directly.
        return ((JwtRsaSsaPssPublicKeyCustomKid) b).getValueBytes();
    }
}

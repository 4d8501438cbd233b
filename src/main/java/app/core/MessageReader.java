/*
 * Contract for pulling typed values one at a time from an encoded message. Scalar methods return
 * the decoded value directly. The readRepeated methods take a destination list and return nothing,
 * so their results reach the caller only through that list. Message and group reads also take a
 * MessageSchema, or a ReadTarget with FieldMetadata, plus an ExtensionLookup. Only some methods
 * declare IOException, so callers must handle it per method.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public interface MessageReader {
    void readRepeatedFixed32(List values);

    String readStringUtf8() throws IOException;

    int readEnum() throws IOException;

    long readVarint64() throws IOException;

    /**
     * readMessage and readObject have the same parameters and both return an untyped Object that
     * the caller must cast.
     */
    Object readMessage(MessageSchema type, ExtensionLookup extensionRegistry) throws IOException;

    void readRepeatedDouble(List values);

    void readRepeatedVarint32(List values);

    long readUInt64() throws IOException;

    Object readObject(MessageSchema type, ExtensionLookup extensionRegistry) throws IOException;

    void readRepeatedInt32(List values);

    void readRepeatedSFixed64(List values);

    int readSInt32() throws IOException;

    String readString() throws IOException;

    void readRepeatedMessage(List values, MessageSchema type, ExtensionLookup extensionRegistry) throws IOException;

    void readRepeatedBytes(List values) throws IOException;

    void readRepeatedBool(List values);

    long readSInt64() throws IOException;

    int readRawVarint32() throws IOException;

    int readFixed32() throws IOException;

    void readRepeatedFloat(List values);

    int readSFixed32() throws IOException;

    void readRepeatedFixed64(List values);

    long readFixed64() throws IOException;

    void readRepeatedEnum(List values);

    long readInt64() throws IOException;

    ByteSequence readByteString() throws IOException;

    void readRepeatedString(List values) throws IOException;

    void readRepeatedGroup(List values, MessageSchema type, ExtensionLookup extensionRegistry) throws IOException;

    int readUInt32() throws IOException;

    void readRepeatedInt64(List values);

    void readRepeatedSInt32(List values);

    void readRepeatedUInt64(List values);

    boolean readBool() throws IOException;

    void readRepeatedSFixed32(List values);

    /**
     * Unlike readRepeatedGroup, this takes a ReadTarget and FieldMetadata rather than a
     * MessageSchema, and returns nothing.
     */
    void readGroup(ReadTarget type, FieldMetadata field, ExtensionLookup extensionRegistry) throws IOException;

    float readFloat() throws IOException;

    /**
     * Declares no checked exception, unlike most single-value reads.
     */
    int readTag();

    int readInt32() throws IOException;

    double readDouble() throws IOException;

    void readRepeatedSInt64(List values) throws IOException;

    void readRepeatedUInt32(List values);
}

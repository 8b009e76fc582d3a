/*
 * Encodes network info as two fields, the connection's network type and then its mobile subtype,
 * read from the NetworkInfoImpl implementation. The descriptors are built once and reused by the
 * shared INSTANCE.
 */
package app.net.proto;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.io.IOException;

public final class NetworkInfoEncoder implements encoding.ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final encoding.FieldDescriptor mobileSubtypeDescriptor;
    public static final encoding.FieldDescriptor networkTypeDescriptor;

    static {
        // Descriptor names are the field keys the encoder writes, so renaming them changes the
        // encoded output.
        networkTypeDescriptor = encoding.FieldDescriptor.of("networkType");
        mobileSubtypeDescriptor = encoding.FieldDescriptor.of("mobileSubtype");
    }

    @Override
    public void encode(Object networkInfo, Object context) throws IOException {
        NetworkInfo networkInfo2 = (NetworkInfo) networkInfo;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        // Any NetworkInfo other than NetworkInfoImpl fails here with a ClassCastException.
        NetworkInfoImpl networkInfoImpl = (NetworkInfoImpl) networkInfo2;
        NetworkConnectionInfo.NetworkType networkType = networkInfoImpl.networkType;
        encoderContext.add(networkTypeDescriptor, networkType);
        encoderContext.add(mobileSubtypeDescriptor, networkInfoImpl.mobileSubtype);
    }
}

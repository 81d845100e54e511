/*
 * Creates EncodingTransport instances for a fixed set of encodings, each sharing the factory's
 * TransportContext and ResultCallback. getProtoTransport is getTransport with the "proto"
 * encoding, so it throws as well when "proto" is not in the set.
 */
package evlenia;

import java.util.Set;

public final class EncodingTransformerFactory implements Event {
    public final Set<Encoding> supportedEncodings;
    public final TransportContext transformer;
    public final ResultCallback transportFactory;

    public EncodingTransformerFactory(Set<Encoding> set, TransportContext transportContext, ResultCallback transport) {
        this.supportedEncodings = set;
        this.transformer = transportContext;
        this.transportFactory = transport;
    }

    @Override // evlenia.Event
    public <T> ResultCallback7<T> getTransport(String name, Class<T> cls, Encoding encoding, ValueMapper<T, byte[]> valueMapper) {
        // An unsupported encoding throws IllegalArgumentException that names it and lists the
        // supported set.
        if (this.supportedEncodings.contains(encoding)) {
            return new EncodingTransport<>(this.transformer, name, encoding, valueMapper, this.transportFactory);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
    }

    @Override // evlenia.Event
    public <T> ResultCallback7<T> getProtoTransport(String name, Class<T> cls, ValueMapper<T, byte[]> valueMapper) {
        return getTransport(name, cls, Encoding.of("proto"), valueMapper);
    }
}

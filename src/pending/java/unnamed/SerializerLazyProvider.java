/*
 * Deferred computation tied to one descriptor owner, with type choosing what invoke produces: 0
 * gives the owner serializer's child serializers, 1 the descriptors of its type parameter
 * serializers, and any other value the owner's hash code over its type parameter descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class SerializerLazyProvider implements ThunkSupplier {

    public final byte type;
    public final GeneratedDescriptor owner;

    @Override
    public final Object invoke() {
        ChildSerializerProvider serializer;
        switch (type) {
            case 0:
                serializer = owner.generatedSerializer;
                TypeSerializer[] childSerializers;
                // A missing serializer or a null array both give the shared empty array.
                return (serializer == null || (childSerializers = serializer.childSerializers()) == null) ? SerializerArrays.EMPTY : childSerializers;
            case 1:
                ArrayList desc;
                serializer = owner.generatedSerializer;
                TypeSerializer[] tpSerializers = null;
                if (serializer != null && (tpSerializers = serializer.typeParametersSerializers()) != null) {
                    desc = new ArrayList(tpSerializers.length);
                    for (TypeSerializer it : tpSerializers) {
                        desc.add(it.getDescriptor());
                    }
                } else {
                    // With no serializer or no type parameter serializers, null is passed to
                    // compact.
                    desc = null;
                }
                return DescriptorArrays.compact(desc);
            default:
                return DescriptorHashing.hashCodeOf(owner, (TypeDescriptor[]) owner.typeParameterDescriptors.getValue());
        }
    }

    public SerializerLazyProvider(GeneratedDescriptor owner, byte type) {
        super();
        this.type = type;
        this.owner = owner;
    }
}
